// Stand-in for the InMobi SDK (ad network, not rebuilt): v9_2, obfuscated members the project's
// glue calls; they do nothing.
package com.inmobi.media;

public class v9_2 {
    public static void a(r6_2 r6) {
    }
}
