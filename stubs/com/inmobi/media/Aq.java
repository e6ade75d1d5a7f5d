// Stand-in for the InMobi SDK (ad network, not rebuilt): Aq, obfuscated members the project's glue
// calls; they do nothing.
package com.inmobi.media;

public class Aq {
    public static void a(Aq target) {
    }
}
