// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;

public class Qf {
    public static void c(TestSuiteActivity activity, LevelPlayBannerAdView view) {
    }

    public static void d(TestSuiteActivity activity, LevelPlayBannerAdView view) {
    }
}
