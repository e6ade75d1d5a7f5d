// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class u3_2 {
    public interface b {
        Object a_6(Object a0);
    }
}
