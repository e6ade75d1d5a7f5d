// Stand-in for the AppLovin SDK (ad network, not rebuilt): impression revenue callback.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
