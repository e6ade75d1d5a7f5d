// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): VastRewardedActivity,
// obfuscated members the project's glue calls; they do nothing.
package net.pubnative.lite.sdk.rewarded.activity;

public class VastRewardedActivity {
    public static void a(VastRewardedActivity target) {
    }

    public static void b(VastRewardedActivity target) {
    }
}
