// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): VastInterstitialViewModel,
// obfuscated members the project's glue calls; they do nothing.
package net.pubnative.lite.sdk.interstitial.viewModel;

public class VastInterstitialViewModel {
    public static void a(VastInterstitialViewModel target) {
    }
}
