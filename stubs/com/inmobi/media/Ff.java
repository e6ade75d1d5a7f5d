// Stand-in for the InMobi SDK (ad network, not rebuilt): Ff, obfuscated members the project's glue
// calls; they do nothing.
package com.inmobi.media;

public class Ff {
    public static void a(Ff target, Object value) {
    }
}
