// Stand-in for the InMobi SDK (ad network, not rebuilt): V, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class V {
    public static Object b(V target) {
        return null;
    }

    public static Object c(V target) {
        return null;
    }
}
