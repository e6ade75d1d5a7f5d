// Stand-in for the TradPlus SDK (ad network, not rebuilt): the ad listener the managers report to.
package com.tp.adx.sdk;

public interface InnerAdListener {
    void onAdImpression();
}
