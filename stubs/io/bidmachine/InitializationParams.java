// Stand-in for the BidMachine SDK (ad network, not rebuilt): what a network is initialised with.
package io.bidmachine;

public interface InitializationParams {

    boolean isTestMode();

    Object getDataRestrictions();

    Object getTargetingInfo();
}
