// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class u2_2 {
    public void notifyDataSetChanged() {}
    public interface a_2 {
        void a(com.applovin.impl.l2_2 a0, com.applovin.impl.t2_2 a1);
    }
}
