// Stand-in for the BidMachine SDK (ad network, not rebuilt): parameters of a full-screen ad request.
package io.bidmachine;

public class FullScreenAdRequestParameters extends AdRequestParameters {

    public FullScreenAdRequestParameters(AdPlacementConfig adPlacementConfig) {
        super(adPlacementConfig);
    }
}
