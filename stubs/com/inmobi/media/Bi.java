// Stand-in for the InMobi SDK (ad network, not rebuilt): Bi, obfuscated members the project's glue
// calls; they do nothing.
package com.inmobi.media;

public class Bi {
    public static void a(Object value, Fi fi) {
    }
}
