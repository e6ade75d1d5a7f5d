// Stand-in for the AppLovin SDK (ad network, not rebuilt): MAX banner view. loadAd fills at once;
// the ad counts as displayed (display and revenue reported) when the loaded view is made
// visible, and a tap on the view reports a click. Refresh is left to the app.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;
    private boolean displayed;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        setOnClickListener(v -> {
            if (loadedAd != null && listener != null) {
                listener.onAdClicked(loadedAd);
            }
        });
    }

    /** The stand-in server takes no per-ad parameters. */
    public void setExtraParameter(String key, String value) {
    }

    /** Bids from other networks (Amazon) are taken but do not change what the stand-in serves. */
    public void setLocalExtraParameter(String key, Object value) {
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void loadAd() {
        MaxAd ad = MaxAdServer.request(getContext(), adUnitId);
        if (ad == null) {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, MaxAdServer.error(MaxAdServer.NO_FILL, "No Fill"));
            }
            return;
        }
        loadedAd = ad;
        displayed = false;
        if (listener != null) {
            listener.onAdLoaded(ad);
        }
        reportImpression();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        reportImpression();
    }

    private void reportImpression() {
        if (loadedAd == null || displayed || getVisibility() != View.VISIBLE) {
            return;
        }
        displayed = true;
        if (listener != null) {
            listener.onAdDisplayed(loadedAd);
        }
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(loadedAd);
        }
    }

    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void destroy() {
        loadedAd = null;
        listener = null;
        revenueListener = null;
    }
}
