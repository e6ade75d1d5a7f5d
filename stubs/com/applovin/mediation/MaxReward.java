// Stand-in for the AppLovin SDK (ad network, not rebuilt): the reward of a rewarded ad.
package com.applovin.mediation;

public interface MaxReward {
}
