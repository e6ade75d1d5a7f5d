// Stand-in for the InMobi SDK (ad network, not rebuilt): Jj, obfuscated members the project's glue
// calls; they do nothing.
package com.inmobi.media;

public class Jj {
    public static void a(Jj target) {
    }
}
