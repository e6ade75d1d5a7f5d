// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

public class Da {
    public static void k(Da da) {
    }

    public static void c(Da da, Aa aa) {
    }

    public static void s(Da da, Aa aa) {
    }

    public static void p(Da da, LevelPlayImpressionDataListener listener) {
    }

    public static void o(Da da, LevelPlayBannerAdViewListener listener) {
    }

    public static void i(LevelPlayAdError error, Da da) {
    }

    public static void g(LevelPlayAdInfo info, Da da) {
    }

    public static void h(LevelPlayAdInfo info, Da da) {
    }

    public static void l(LevelPlayAdInfo info, Da da) {
    }

    public static void q(LevelPlayAdInfo info, Da da) {
    }

    public static void r(LevelPlayAdInfo info, Da da) {
    }
}
