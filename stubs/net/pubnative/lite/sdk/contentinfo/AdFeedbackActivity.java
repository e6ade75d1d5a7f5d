// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): AdFeedbackActivity, obfuscated
// members the project's glue calls; they do nothing.
package net.pubnative.lite.sdk.contentinfo;

public class AdFeedbackActivity {
    public static void a(AdFeedbackActivity target) {
    }
}
