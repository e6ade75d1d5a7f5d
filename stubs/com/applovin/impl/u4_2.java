// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class u4_2 {
    public static Object a(com.applovin.impl.u4_2 a0, java.util.concurrent.Executor a1, com.applovin.impl.u4_2.b a2) { return null; }
    public interface a_2 {
        void a(Object a0);
    }
    public interface b {
        void a(boolean a0, Object a1, Object a2);
    }
}
