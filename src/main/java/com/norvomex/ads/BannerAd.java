/*
 * Wraps a Yandex BannerAdView. configure builds the view sized to the screen width, startLoad
 * requests an ad into it, show makes it visible, and preload tears it down. SDK callbacks update
 * loaded and loading and forward load results, clicks and impressions. Impressions go through
 * onRevenue in the parent class. A banner counts as loadable only between a successful load and
 * its show.
 */
package com.norvomex.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import adtype.AdType;

import org.json.JSONObject;

public class BannerAd extends ImpressionAd {
    private BannerAdView bannerView;
    private boolean loaded = false;
    private boolean shown = false;

    private BannerAdEventListener createListener() {
        return new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                loading = false;
                loaded = true;
                loadListener.onLoadSuccess(BannerAd.this);
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError error) {
                loading = false;
                loaded = false;
                if (loadListener != null) {
                    loadListener.onLoadFailed(BannerAd.this, error.getCode(), error.getDescription());
                }

            }

            @Override
            public void onAdClicked() {
                showListener.onClicked(BannerAd.this);
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {
                onRevenue(impressionData);
            }

        };
    }

    private void createBannerView() {
        bannerView = new BannerAdView(activity);
        bannerView.setAdSize(buildAdSize(activity));
        bannerView.setBannerAdEventListener(createListener());
    }

    private BannerAdSize buildAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to a density-independent width: 1080 px at density 2.75 gives 392 after
        // truncation.
        int adWidth = (int) (adWidthPixels / density);
        return BannerAdSize.sticky(activity, adWidth);
    }

    @Override
    public boolean isLoadable() {
        // shown stays true until the next startLoad, so each loaded banner can be shown once.
        return loaded && !shown;
    }

    @Override
    public void startLoad() {
        loaded = false;
        shown = false;
        AdRequest adRequest = new AdRequest.Builder(adUnit).build();
        // bannerView is null after preload, so loading again needs configure first.
        bannerView.loadAd(adRequest);
    }

    @Override
    public void show(ShowListener listener) {
        shown = true;
        showListener = listener;
        // Showing only makes the view visible; impressions and revenue arrive later through
        // onImpression.
        bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPreload() {
        // Hides the view but keeps it, unlike preload, which destroys it.
        if (bannerView != null) { bannerView.setVisibility(View.GONE); }
    }

    @Override
    public void preload() {
        if (bannerView != null) {
            // The view is detached from its parent before destroy so no layout keeps the destroyed
            // view; afterwards getView returns null.
            if (bannerView.getParent() != null) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
            bannerView.destroy();
            bannerView = null;
        }
        readyListener = null;
        loaded = false;
        loading = false;
    }

    @Override
    public View getView() {
        return bannerView;
    }

    @Override
    public void configure(AdType info, JSONObject alConfig, BaseAd.ReadyListener listener, Activity activity) {
        super.configure(info, alConfig, listener, activity);
        // Each configure call builds a new view with a new listener and replaces the field.
        createBannerView();
    }

}
