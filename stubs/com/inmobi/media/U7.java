// Stand-in for the InMobi SDK (ad network, not rebuilt): U7, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class U7 {
    public static Object a(Hg hg, Ej ej) {
        return null;
    }
}
