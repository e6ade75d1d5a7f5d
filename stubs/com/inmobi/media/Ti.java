// Stand-in for the InMobi SDK (ad network, not rebuilt): Ti, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class Ti {
    public static Object a() {
        return null;
    }
}
