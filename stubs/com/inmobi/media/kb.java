// Stand-in for the InMobi SDK (ad network, not rebuilt): kb, obfuscated members the project's glue
// calls; they do nothing.
package com.inmobi.media;

public class kb {
    public static void a(kb target) {
    }

    public static void c(kb target) {
    }
}
