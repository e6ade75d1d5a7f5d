// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): BridgeEventHandler, the video
// bridge events glue forwards.
package net.pubnative.lite.sdk.vpaid.protocol;

public interface BridgeEventHandler {
    void onAdSkipped();

    void onAdStopped();
}
