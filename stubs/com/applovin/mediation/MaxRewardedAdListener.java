// Stand-in for the AppLovin SDK (ad network, not rebuilt): rewarded ad callbacks.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
