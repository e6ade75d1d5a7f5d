// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class gc_2 {
    public static void P(gc_2 gc, AdapterNativeAdData data, AdapterNativeAdViewBinder binder) {
    }

    public static void Q(gc_2 gc) {
    }
}
