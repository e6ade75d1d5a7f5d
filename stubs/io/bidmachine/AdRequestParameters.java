// Stand-in for the BidMachine SDK (ad network, not rebuilt): the parameters an ad request is built from; subclasses
// check the placement the server answers for.
package io.bidmachine;

import com.explorestack.protobuf.adcom.Placement;

public abstract class AdRequestParameters {

    public final AdPlacementConfig adPlacementConfig;

    protected AdRequestParameters(AdPlacementConfig adPlacementConfig) {
        this.adPlacementConfig = adPlacementConfig;
    }

    /** Null when the placement suits the request, otherwise the error saying why. */
    public Object checkPlacement(Placement placement) {
        return null;
    }
}
