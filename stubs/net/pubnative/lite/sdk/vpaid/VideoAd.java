// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): VideoAd, obfuscated members the
// project's glue calls; they do nothing.
package net.pubnative.lite.sdk.vpaid;

public class VideoAd {
    public static void f(VideoAd target) {
    }
}
