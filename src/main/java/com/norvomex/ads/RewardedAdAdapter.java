/*
 * Wraps a Yandex rewarded ad. startLoad requests an ad for adUnit, keeps it and reports to
 * loadListener. show passes the ad to the activity once isLoadable holds. The shared eventListener
 * relays shown, clicked, failed and dismissed events to showListener, and revenue to onRevenue.
 * Dismissal and show failure both drop the ad, so a new load must succeed before the next show.
 */
package com.norvomex.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

public class RewardedAdAdapter extends ImpressionAd {

    private RewardedAd rewardedAd = null;
    /**
     * Set only by onRewarded and reported to onHidden, so the listener learns at dismissal
     * whether the user earned the reward. show() clears it for each show.
     */
    protected boolean rewarded = false;
    /**
     * A single instance is attached to each loaded ad, so its callbacks always report this
     * adapter, whichever ad is current.
     */
    private final RewardedAdEventListener eventListener = new RewardedAdEventListener() {

        @Override
        public void onAdShown() {
            if (showListener != null) {
                showListener.onShown(RewardedAdAdapter.this);
            }
        }

        @Override
        public void onAdFailedToShow(@NonNull AdError adError) {
            // Dropping the ad and the showing flag makes isLoadable false until a load succeeds.
            rewardedAd = null;
            showing = false;
            if (showListener != null) {
                showListener.onFailed(RewardedAdAdapter.this, -1, adError.getDescription());
            }
        }

        @Override
        public void onAdDismissed() {
            // onHidden gets whatever rewarded holds now: false unless onRewarded fired after
            // show() reset it.
            rewardedAd = null;
            showing = false;
            if (showListener != null) {
                showListener.onHidden(RewardedAdAdapter.this, rewarded);
            }

        }

        @Override
        public void onAdClicked() {
            if (showListener != null) {
                showListener.onClicked(RewardedAdAdapter.this);
            }
        }

        @Override
        public void onAdImpression(@Nullable ImpressionData impressionData) {
            onRevenue(impressionData);
        }

        @Override
        public void onRewarded(@NonNull Reward reward) {
            rewarded = true;
        }
    };

    @Override
    public boolean isLoadable() {
        return !showing && rewardedAd != null && !loading;
    }

    @Override
    public void startLoad() {
        RewardedAdLoader loader = new RewardedAdLoader(activity);
        loader.loadAd(new AdRequest.Builder(this.adUnit).build(), new RewardedAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                loading = false;
                // The listener is attached before the ad is stored and announced, so the ad
                // already carries it by the time loadListener can call show.
                ad.setAdEventListener(eventListener);
                rewardedAd = ad;
                if (loadListener != null) {
                    loadListener.onLoadSuccess(RewardedAdAdapter.this);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                loading = false;
                // A failed load also drops any ad held from before, so isLoadable turns false.
                rewardedAd = null;
                if (loadListener != null) {
                    loadListener.onLoadFailed(RewardedAdAdapter.this, adRequestError.getCode(),
                            adRequestError.getDescription());
                }
            }
        });

    }

    @Override
    public void show(BaseAd.ShowListener listener) {
        if (!this.isLoadable()) {
            // The listener gets the failure directly and is not stored as showListener.
            listener.onFailed(this, -1, "Ad not ready");
            return;
        }
        this.showListener = listener;
        this.showing = true;
        // Reset on each show so a reward from an earlier show is not reported again.
        this.rewarded = false;
        this.rewardedAd.show(activity);
    }

    @Override
    public void preload() {
        if (rewardedAd != null) {
            // Detaching the listener keeps the dropped ad's callbacks from changing this adapter's
            // state.
            rewardedAd.setAdEventListener(null);
            rewardedAd = null;
        }
        // All three listeners and both flags are cleared, but showing is left as it is.
        loadListener = null;
        showListener = null;
        readyListener = null;
        loading = false;
        rewarded = false;
    }
}
