// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): InvalidCTAUrlListener, the
// listener type glue implements.
package net.pubnative.lite.sdk.vpaid;

public interface InvalidCTAUrlListener {
    void invalidCTAUrl();
}
