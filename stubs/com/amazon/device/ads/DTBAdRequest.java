// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): a bid request. No Amazon bidder
// is reachable from the stand-in, so every request answers at once with a no-fill error.
package com.amazon.device.ads;

public class DTBAdRequest {
    private DTBAdSize[] sizes = new DTBAdSize[0];

    public DTBAdRequest(DTBAdNetworkInfo networkInfo) {
    }

    public static void a(DTBAdRequest request) {
    }

    public void setSizes(DTBAdSize... sizes) {
        this.sizes = sizes;
    }

    public void loadAd(DTBAdCallback callback) {
        callback.onFailure(new AdError(sizes.length == 0 ? "no ad size set" : "no fill"));
    }
}
