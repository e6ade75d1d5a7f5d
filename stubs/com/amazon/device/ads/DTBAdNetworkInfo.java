// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): the mediation network of a request.
package com.amazon.device.ads;

public class DTBAdNetworkInfo {
    private final DTBAdNetwork network;

    public DTBAdNetworkInfo(DTBAdNetwork network) {
        this.network = network;
    }

    @Override
    public String toString() {
        return network.name();
    }
}
