// Stand-in for the InMobi SDK (ad network, not rebuilt): A2, obfuscated members the project's glue
// calls; they do nothing.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class A2 {
    public static void a(A2 target, int value) {
    }

    public static void b(A2 target, AdMetaInfo adMetaInfo) {
    }
}
