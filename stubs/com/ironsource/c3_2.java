// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import com.unity3d.ironsourceads.banner.BannerAdView;

public class c3_2 {
    public static void c(BannerAdView view, c3_2 c3) {
    }
}
