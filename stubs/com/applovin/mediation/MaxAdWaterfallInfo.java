// Stand-in for the AppLovin SDK (ad network, not rebuilt): the waterfall that filled an ad.
package com.applovin.mediation;

public interface MaxAdWaterfallInfo {
    String getName();
}
