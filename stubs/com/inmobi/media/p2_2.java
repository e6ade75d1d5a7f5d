// Stand-in for the InMobi SDK (ad network, not rebuilt): p2_2, obfuscated members the project's
// glue calls; they do nothing.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAudio;

public class p2_2 {
    public static void a(p2_2 target) {
    }

    public static void a(p2_2 target, AdMetaInfo adMetaInfo) {
    }

    public static void a(p2_2 target, InMobiAudio inMobiAudio) {
    }
}
