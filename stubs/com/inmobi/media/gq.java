// Stand-in for the InMobi SDK (ad network, not rebuilt): gq, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class gq {
    public static Object a(gq target) {
        return null;
    }
}
