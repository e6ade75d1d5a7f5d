// Stand-in for the InMobi SDK (ad network, not rebuilt): Oa, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class Oa {
    public static Object a(Oa target) {
        return null;
    }

    public static Object a(Oa target, String text) {
        return null;
    }
}
