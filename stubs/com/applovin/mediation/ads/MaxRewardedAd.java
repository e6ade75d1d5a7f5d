// Stand-in for the AppLovin SDK (ad network, not rebuilt): MAX rewarded ad, one instance per ad
// unit (see MaxFullscreenAd). The reward is granted when the ad is shown.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends MaxFullscreenAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private MaxRewardedAdListener rewardedListener;

    private MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId, activity);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        rewardedListener = listener;
        setAdListener(listener);
    }

    @Override
    void onShown(MaxAd ad) {
        if (rewardedListener != null) {
            rewardedListener.onUserRewarded(ad, new MaxReward() {
            });
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        rewardedListener = null;
    }
}
