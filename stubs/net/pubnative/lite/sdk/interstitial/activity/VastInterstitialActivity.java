// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): VastInterstitialActivity,
// obfuscated members the project's glue calls; they do nothing.
package net.pubnative.lite.sdk.interstitial.activity;

public class VastInterstitialActivity {
    public static void a(VastInterstitialActivity target) {
    }

    public static void b(VastInterstitialActivity target) {
    }
}
