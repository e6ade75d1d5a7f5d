// Stand-in for the Chartboost SDK (ad network, not rebuilt): fg_2, obfuscated members the project's
// glue calls; they do nothing.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.d.a_2;

public class fg_2 {
    public static void b(RewardedCallback rewardedCallback, Rewarded rewarded, a_2 a) {
    }
}
