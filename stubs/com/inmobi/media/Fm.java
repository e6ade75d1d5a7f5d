// Stand-in for the InMobi SDK (ad network, not rebuilt): Fm, obfuscated members the project's glue
// calls; they do nothing.
package com.inmobi.media;

public class Fm {
    public static void b() {
    }
}
