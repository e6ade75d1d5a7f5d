// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): the reward of a rewarded ad.
package com.yandex.mobile.ads.rewarded;

public interface Reward {
}
