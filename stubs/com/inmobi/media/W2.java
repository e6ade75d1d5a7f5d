// Stand-in for the InMobi SDK (ad network, not rebuilt): W2, obfuscated members the project's glue
// calls; they do nothing.
package com.inmobi.media;

public class W2 {
    public static void a(W2 target) {
    }
}
