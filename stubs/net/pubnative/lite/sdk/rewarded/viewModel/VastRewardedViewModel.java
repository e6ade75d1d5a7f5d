// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): VastRewardedViewModel,
// obfuscated members the project's glue calls; they do nothing.
package net.pubnative.lite.sdk.rewarded.viewModel;

public class VastRewardedViewModel {
    public static void a(VastRewardedViewModel target) {
    }

    public static void b(VastRewardedViewModel target) {
    }
}
