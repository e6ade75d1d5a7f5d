// Stand-in for the InMobi SDK (ad network, not rebuilt): P6, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class P6 {
    public static Object d() {
        return null;
    }

    public static Object f() {
        return null;
    }
}
