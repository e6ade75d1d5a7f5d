/*
 * Loads and shows a Yandex interstitial. startLoad creates a loader whose callbacks store the ad
 * and attach the shared eventListener, and show displays it on activity. The event listener
 * forwards shown, clicked, failed and dismissed events to the current showListener and routes
 * impressions to onRevenue. After a show fails or is dismissed the ad reference is dropped, so
 * isLoadable stays false until another load succeeds.
 */
package com.norvomex.ads;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

public class InterstitialAdController extends ImpressionAd {
    private InterstitialAd interstitialAd;
    /**
     * One listener instance is reused for every loaded ad; each callback checks showListener
     * because preload sets it to null.
     */
    private final InterstitialAdEventListener eventListener = new InterstitialAdEventListener() {
        @Override
        public void onAdShown() {
            if (showListener != null) {
                showListener.onShown(InterstitialAdController.this);
            }
        }

        @Override
        public void onAdFailedToShow(AdError adError) {
            // Failure and dismissal both clear showing and drop the ad before notifying, so a
            // listener that checks isLoadable sees it as not loadable.
            showing = false;
            clearAd();
            if (showListener != null) {
                showListener.onFailed(InterstitialAdController.this, -1, adError.getDescription());
            }
        }

        @Override
        public void onAdDismissed() {
            showing = false;
            clearAd();
            if (showListener != null) {
                // Dismissal always reports success as false.
                showListener.onHidden(InterstitialAdController.this, false);
            }
        }

        @Override
        public void onAdClicked() {
            if (showListener != null) {
                showListener.onClicked(InterstitialAdController.this);
            }
        }

        @Override
        public void onAdImpression(ImpressionData impressionData) {
            onRevenue(impressionData);
        }
    };

    private void clearAd() {
        interstitialAd = null;
    }

    @Override
    public void startLoad() {
        InterstitialAdLoader loader = new InterstitialAdLoader(activity);
        loader.loadAd(new AdRequest.Builder(adUnit).build(), new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                onLoadSucceeded(ad);
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError error) {
                onLoadFailed(error);
            }
        });
    }

    private void onLoadFailed(AdRequestError error) {
        loading = false;
        interstitialAd = null;
        if (loadListener != null) {
            loadListener.onLoadFailed(this, error.getCode(), error.getDescription());
        }
    }

    private void onLoadSucceeded(InterstitialAd ad) {
        loading = false;
        interstitialAd = ad;
        interstitialAd.setAdEventListener(eventListener);
        if (loadListener != null) {
            loadListener.onLoadSuccess(this);
        }
    }

    @Override
    public boolean isLoadable() {
        return !showing && interstitialAd != null && !loading;
    }

    @Override
    public void show(final ShowListener listener) {
        if (!isLoadable()) {
            // Here the failure is reported synchronously; through AdShowManager it still reaches
            // handleFailure only via host.post.
            listener.onFailed(this, -1, "Ad not ready");
            return;
        }
        showListener = listener;
        showing = true;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    @Override
    public void preload() {
    	if (interstitialAd != null) {
    		// The listener is detached before the ad is dropped, so events from that ad no longer
    		// call into this object.
    		interstitialAd.setAdEventListener(null);
    		clearAd();
    	}
    	loadListener = null;
    	showListener = null;
    	readyListener = null;
    	loading = false;
    }
}
