// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): bid request callbacks.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onFailure(AdError error);

    void onSuccess(DTBAdResponse response);
}
