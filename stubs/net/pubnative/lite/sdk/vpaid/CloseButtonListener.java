// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): CloseButtonListener, the
// listener type glue implements.
package net.pubnative.lite.sdk.vpaid;

public interface CloseButtonListener {
    void onCloseButtonVisible();
}
