// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): MRAIDNativeFeatureProvider,
// obfuscated members the project's glue calls; they do nothing.
package net.pubnative.lite.sdk.mraid.nativefeature;

public class MRAIDNativeFeatureProvider {
    public static void b(MRAIDNativeFeatureProvider target, String text) {
    }
}
