// Stand-in for the InMobi SDK (ad network, not rebuilt): If, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class If {
    public static Object a() {
        return null;
    }

    public static Object c() {
        return null;
    }

    public static Object e() {
        return null;
    }

    public static Object g() {
        return null;
    }

    public static Object h() {
        return null;
    }

    public static Object i() {
        return null;
    }
}
