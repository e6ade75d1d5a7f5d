// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): MRAIDInterstitial, obfuscated
// members the project's glue calls; they do nothing.
package net.pubnative.lite.sdk.mraid;

public class MRAIDInterstitial {
    public static void q(MRAIDInterstitial target) {
    }
}
