// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.amazon.device.ads;

public class DTBInterstitialActivity extends android.app.Activity {
    public static void a(com.amazon.device.ads.DTBInterstitialActivity a0) {}
}
