// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): AdFeedbackView, obfuscated
// members the project's glue calls; they do nothing.
package net.pubnative.lite.sdk.contentinfo;

public class AdFeedbackView {
    public static void a(AdFeedbackView target) {
    }
}
