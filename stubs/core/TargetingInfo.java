// Stand-in for the BidMachine SDK (ad network, not rebuilt): the targeting data a network is initialised with.
package core;

public interface TargetingInfo {
}
