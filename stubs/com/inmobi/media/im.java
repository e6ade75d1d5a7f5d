// Stand-in for the InMobi SDK (ad network, not rebuilt): im, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class im {
    public static Object a(f3_2 f3) {
        return null;
    }
}
