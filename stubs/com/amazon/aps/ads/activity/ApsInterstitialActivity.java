// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.amazon.aps.ads.activity;

public class ApsInterstitialActivity extends android.app.Activity {
    public static void b(com.amazon.aps.ads.activity.ApsInterstitialActivity a0) {}
    public static void d(com.amazon.aps.ads.activity.ApsInterstitialActivity a0) {}
}
