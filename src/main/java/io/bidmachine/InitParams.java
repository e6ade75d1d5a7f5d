/*
 * Supplies init parameters: test mode read from the SdkCore singleton on each call, plus data
 * restrictions and a TargetingInfoImpl wrapping the given targeting params, both fixed at
 * construction.
 */
package io.bidmachine;

import core.DataRestrictions;
import core.TargetingInfo;

public final class InitParams implements InitializationParams {

    public final TargetingInfoImpl targetingInfo;
    public final DataRestrictionsImpl dataRestrictions;

    public InitParams(TargetingParams targetingParams, DataRestrictionsImpl dataRestrictions) {
        this.targetingInfo = new TargetingInfoImpl(targetingParams);
        this.dataRestrictions = dataRestrictions;
    }

    @Override
    public boolean isTestMode() {
        // Not stored here, so a later change to SdkCore's testMode shows on the next call.
        return SdkCore.getInstance().testMode;
    }

    @Override
    public DataRestrictions getDataRestrictions() {
        return dataRestrictions;
    }

    @Override
    public TargetingInfo getTargetingInfo() {
        return targetingInfo;
    }
}
