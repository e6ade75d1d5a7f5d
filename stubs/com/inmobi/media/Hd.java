// Stand-in for the InMobi SDK (ad network, not rebuilt): Hd, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;

public class Hd {
    public static void a(Hd target, AdMetaInfo adMetaInfo, InMobiNative inMobiNative) {
    }

    public static void a(Hd target, InMobiAdRequestStatus inMobiAdRequestStatus, InMobiNative inMobiNative) {
    }

    public static Object d(Hd target, InMobiNative inMobiNative) {
        return null;
    }

    public static Object e(Hd target, InMobiNative inMobiNative) {
        return null;
    }

    public static Object f(Hd target, InMobiNative inMobiNative) {
        return null;
    }

    public static Object h(Hd target, InMobiNative inMobiNative) {
        return null;
    }
}
