// Stand-in for the Chartboost SDK (ad network, not rebuilt): d2_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;

public class d2_2 {
    public static Object c(BannerCallback bannerCallback, Banner banner) {
        return null;
    }

    public static Object h() {
        return null;
    }
}
