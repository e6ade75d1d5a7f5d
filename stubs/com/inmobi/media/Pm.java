// Stand-in for the InMobi SDK (ad network, not rebuilt): Pm, obfuscated members the project's glue
// calls; they do nothing.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import java.util.HashMap;

public class Pm {
    public static void a(Pm target, String text) {
    }

    public static void a(Pm target, AdMetaInfo adMetaInfo) {
    }

    public static void a(Pm target, InMobiAdRequestStatus inMobiAdRequestStatus) {
    }

    public static void a(Pm target, o2_2 o2) {
    }

    public static void a(Pm target, sm sm) {
    }

    public static void a(Pm target, HashMap<?, ?> hashMap) {
    }

    public static void a(n1_2 n1, Pm target, InMobiAdRequestStatus inMobiAdRequestStatus) {
    }

    public static void c(Pm target) {
    }
}
