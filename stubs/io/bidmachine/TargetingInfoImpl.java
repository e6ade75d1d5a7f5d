// Stand-in for the BidMachine SDK (ad network, not rebuilt): the publisher's targeting params as a network sees them.
package io.bidmachine;

import core.TargetingInfo;

public final class TargetingInfoImpl implements TargetingInfo {

    public final TargetingParams targetingParams;

    public TargetingInfoImpl(TargetingParams targetingParams) {
        this.targetingParams = targetingParams;
    }
}
