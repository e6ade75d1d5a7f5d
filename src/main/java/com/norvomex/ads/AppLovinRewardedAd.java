/*
 * Wraps an AppLovin MAX rewarded ad with the same createView, startLoad, show and preload cycle as
 * the interstitial wrapper. It adds a rewarded flag that follows one display. The flag is cleared
 * on each load and show, set by onUserRewarded, and passed to the show listener when the ad is
 * hidden.
 */
package com.norvomex.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.norvomex.base.util.AppUtil;

public class AppLovinRewardedAd extends MaxBaseAd implements MaxRewardedAdListener {

    private MaxRewardedAd rewardedAd;
    private boolean rewarded = false;

    @Override
    public boolean isLoadable() {
        return !showing && rewardedAd != null && rewardedAd.isReady();
    }

    @Override
    public void startLoad() {
        rewarded = false;
        rewardedAd.loadAd();
    }

    @Override
    public void show(ShowListener onShow) {
        if (!isLoadable()) return;
        showListener = onShow;
        // Reset again here so a reward from an earlier display is not reported for this one.
        rewarded = false;
        showing = true;
        rewardedAd.showAd(activity);
    }

    @Override
    public void createView() {
        // Obtained through getInstance rather than a constructor, unlike the interstitial.
        rewardedAd = MaxRewardedAd.getInstance(adUnit, activity);
        String uuid = AppUtil.getOrCreateUuid();
        rewardedAd.setExtraParameter("mediation_unique_id", uuid);
        rewardedAd.setListener(this);
        rewardedAd.setRevenueListener(this);
        if (disableAutoRetry) {
            rewardedAd.setExtraParameter("disable_auto_retries", "true");
            rewardedAd.setExtraParameter("disable_precache", "true");
        }
    }

    /**
     * Despite its name, this sets readyListener, which preload clears again.
     */
    public void setLoadListener(ReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    @Override
    public void preload() {
        // After preload, createView must run again before the next load.
        if (rewardedAd != null) {
            rewardedAd.destroy();
        }
        showing = false;
        rewardedAd = null;
        loadListener = null;
        showListener = null;
        readyListener = null;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Cleared before onHidden, so the listener can check isLoadable or show again from inside
        // the callback.
        showing = false;
        if (showListener != null) showListener.onHidden(this, rewarded);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // Only records the reward. It is delivered through onHidden in onAdHidden.
        rewarded = true;
    }
}
