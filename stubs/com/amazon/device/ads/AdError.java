// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): a bid request error.
package com.amazon.device.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
