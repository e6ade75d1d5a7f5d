/*
 * Wraps an AppLovin MAX interstitial. createView builds and configures it, startLoad requests an
 * ad and show plays a ready one; preload destroys it and clears every listener. createView must
 * come first, since startLoad calls into the interstitial without a null check.
 */
package com.norvomex.ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.norvomex.base.util.AppUtil;

public class AppLovinInterstitialAd extends MaxBaseAd {

    private MaxInterstitialAd interstitialAd;

    @Override
    public boolean isLoadable() {
        // Not loadable while showing, so show cannot start a second display.
        return !showing && interstitialAd != null && interstitialAd.isReady();
    }

    @Override
    public void startLoad() {
        interstitialAd.loadAd();
    }

    @Override
    public void show(ShowListener onShow) {
        if (!isLoadable()) return;
        showListener = onShow;
        showing = true;
        interstitialAd.showAd(activity);
    }

    @Override
    public void createView() {
        interstitialAd = new MaxInterstitialAd(adUnit, activity);
        String uuid = AppUtil.getOrCreateUuid();
        interstitialAd.setExtraParameter("mediation_unique_id", uuid);
        interstitialAd.setListener(this);
        interstitialAd.setRevenueListener(this);
        // With disableAutoRetry set, the SDK is asked to skip its own retries and precaching.
        if (disableAutoRetry) {
            interstitialAd.setExtraParameter("disable_auto_retries", "true");
            interstitialAd.setExtraParameter("disable_precache", "true");
        }
    }

    @Override
    public void preload() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        showing = false;
        interstitialAd = null;
        loadListener = null;
        showListener = null;
        readyListener = null;
    }
}
