// Stand-in for the InMobi SDK (ad network, not rebuilt): X3, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class X3 {
    public static Object a(f3_2 f3) {
        return null;
    }

    public static Object b() {
        return null;
    }
}
