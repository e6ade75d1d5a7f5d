/*
 * Wraps a MAX banner view as a BaseAd. createView builds the MaxAdView, sets its extras and hides
 * it with auto-refresh stopped; show makes it visible. startLoad first requests one Amazon bid
 * when a slot id is set, and the bid callback stores the response or error on the view and calls
 * startLoad again, which then loads the banner. The requested, loaded and visible flags decide
 * when a bid is made and what isLoadable reports. preload removes and destroys the view.
 */
package com.norvomex.ads;

import android.view.View;
import android.view.ViewGroup;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdNetwork;
import com.amazon.device.ads.DTBAdNetworkInfo;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.norvomex.base.util.AppUtil;

public class MaxBannerAd extends MaxBaseAd implements MaxAdViewAdListener {
    private MaxAdView bannerView;
    /**
     * Set when a bid is requested and cleared only in onAdLoadFailed, so after a successful load
     * later startLoad calls skip the bid and load directly.
     */
    private boolean requested = false;
    private boolean loaded = false;
    private boolean visible = false;

    public static MaxAdView getBannerView(MaxBannerAd ad) {
        return ad.bannerView;
    }

    private void requestBid() {
        AppLovinSdkUtils.Size size = MaxAdFormat.BANNER.getSize();
        DTBAdSize propSize = new DTBAdSize(
                size.getWidth(),
                size.getHeight(),
                amazonSlotId);
        DTBAdRequest request = new DTBAdRequest(new DTBAdNetworkInfo(DTBAdNetwork.MAX));
        request.setSizes(propSize);
        request.loadAd(new DTBAdCallback() {
            @Override
            public void onFailure(final AdError ae) {
                // The callback reads bannerView when it arrives, so the view must still exist at
                // that point.
                getBannerView(MaxBannerAd.this).setLocalExtraParameter("amazon_ad_error", ae);
                startLoad();
            }

            @Override
            public void onSuccess(final DTBAdResponse response) {
                getBannerView(MaxBannerAd.this).setLocalExtraParameter("amazon_ad_response", response);
                startLoad();
            }
        });
    }

    @Override
    public boolean isLoadable() {
        // True only after a load succeeds and before show; AdManager.hasReadyAd checks this.
        return loaded && !visible;
    }

    @Override
    public void startLoad() {
        // Cleared before either path, so isLoadable stays false while a bid or a load is pending.
        loaded = false;
        // Request an Amazon bid first; its callbacks come back here to load the banner.
        if (amazonSlotId != null && !requested) {
            requested = true;
            requestBid();
            return;
        }
        visible = false;
        bannerView.loadAd();
    }

    @Override
    public void show(ShowListener listener) {
        visible = true;
        showListener = listener;
        bannerView.setVisibility(View.VISIBLE);
        // A refresh value of zero lets MAX auto-refresh run again, since onPreload stopped it;
        // with a positive value it stays off.
        if (getRefreshSeconds() == 0) {
            bannerView.startAutoRefresh();
        }
    }

    @Override
    public void createView() {
        bannerView = new MaxAdView(adUnit, activity);
        bannerView.setExtraParameter("mediation_unique_id", AppUtil.getOrCreateUuid());
        bannerView.setListener(this);
        bannerView.setRevenueListener(this);
        // The refresh extra is set only when the configured interval is positive.
        if (refreshInterval > 0) {
            bannerView.setExtraParameter("ad_refresh_seconds", String.valueOf(refreshInterval));
        }
        if (disableAutoRetry) {
            bannerView.setExtraParameter("disable_auto_retries", "true");
            bannerView.setExtraParameter("disable_precache", "true");
        }
        bannerView.setExtraParameter("adaptive_banner", "true");
        // The new view starts hidden, with auto-refresh stopped, until show.
        onPreload();
    }

    @Override
    public void onPreload() {
        visible = false;
        bannerView.setVisibility(View.GONE);
        bannerView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
        bannerView.stopAutoRefresh();
    }

    @Override
    public void preload() {
        // The view is detached from its parent before destroy. bannerView is then null, so
        // createView must run again before startLoad, show or a bid callback uses it.
        if (bannerView != null && bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        if (bannerView != null) {
            bannerView.destroy();
        }
        bannerView = null;
        readyListener = null;
        loading = false;
        loaded = false;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Allows the next startLoad to request a new bid.
        requested = false;
        super.onAdLoadFailed(adUnitId, error);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Set before the base class tells the load listener, so isLoadable is already true when
        // the listener runs.
        loaded = true;
        super.onAdLoaded(ad);
    }

    @Override
    public View getView() {
        return bannerView;
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }
}
