// Stand-in for Google Mobile Ads (an ad service, not served): told when a rewarded ad pays out.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
