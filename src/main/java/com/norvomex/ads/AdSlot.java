package com.norvomex.ads;

import adtype.AdType;

import java.util.List;

/**
 * Queue for one AdType. AdSlotManager keeps one per type and forwards ad callbacks to it.
 */
interface AdSlot {
    void cancelAd(BaseAd ad);

    AdType getAdType();

    List<BaseAd> getAds();

    void load(String placement);

    void onAdLoaded(BaseAd ad);

    void onAdFailedToLoad(BaseAd ad);

    void onLoadFailed(BaseAd ad, int errorCode, String message);

    void onAdStarted(BaseAd ad);

    void onAdClicked(BaseAd ad);

    void onAdDisplayed(BaseAd ad);

    void setPlacement(String name);

    void stop();

    void resume();

    void pause();

    void refresh();
}
