// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): banner view. loadAd fills at
// once; the impression (with its revenue data) is reported when the loaded view is made visible,
// and a tap on the view reports a click.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdFill;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.ImpressionData;

public class BannerAdView extends FrameLayout {
    private BannerAdSize adSize;
    private BannerAdEventListener listener;
    private ImpressionData loadedImpression;
    private boolean impressionReported;

    public BannerAdView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (loadedImpression != null && listener != null) {
                listener.onAdClicked();
            }
        });
    }

    public void setAdSize(BannerAdSize size) {
        adSize = size;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        ImpressionData impression = AdFill.serve(request);
        if (impression == null) {
            if (listener != null) {
                listener.onAdFailedToLoad(AdFill.noFill());
            }
            return;
        }
        loadedImpression = impression;
        impressionReported = false;
        if (listener != null) {
            listener.onAdLoaded();
        }
        reportImpression();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        reportImpression();
    }

    private void reportImpression() {
        if (loadedImpression == null || impressionReported || getVisibility() != View.VISIBLE) {
            return;
        }
        impressionReported = true;
        if (listener != null) {
            listener.onImpression(loadedImpression);
        }
    }

    public void destroy() {
        loadedImpression = null;
        listener = null;
    }
}
