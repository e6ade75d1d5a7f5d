// Stand-in for the InMobi SDK (ad network, not rebuilt): Ld, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class Ld {
    public static Object e(Ld target) {
        return null;
    }
}
