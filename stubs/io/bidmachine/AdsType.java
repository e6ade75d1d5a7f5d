// Stand-in for the BidMachine SDK (ad network, not rebuilt): the kinds of ad the SDK serves.
package io.bidmachine;

public enum AdsType {
    Banner,
    Interstitial,
    Rewarded,
    Native
}
