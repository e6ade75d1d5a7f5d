// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): HyBidLocationManager, the stop
// call glue makes; no updates run here.
package net.pubnative.lite.sdk.location;

public class HyBidLocationManager {
    public void stopLocationUpdates() {
    }
}
