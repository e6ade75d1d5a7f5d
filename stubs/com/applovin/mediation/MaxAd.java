// Stand-in for the AppLovin SDK (ad network, not rebuilt): a loaded MAX ad.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    double getRevenue();

    MaxAdWaterfallInfo getWaterfall();
}
