// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): HyBidAdvertisingId, the
// listener type glue implements.
package net.pubnative.lite.sdk.utils;

public class HyBidAdvertisingId {
    public interface Listener {
        void onHyBidAdvertisingIdFinish(String advertisingId, Boolean limitTracking);
    }
}
