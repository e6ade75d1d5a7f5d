// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): a loaded interstitial, shown
// once in a dialog (see FullscreenAdDialog); shown and impression are reported on show.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.FullscreenAdDialog;
import com.yandex.mobile.ads.common.ImpressionData;

public class InterstitialAd {
    private final ImpressionData impression;
    private InterstitialAdEventListener listener;
    private boolean shown;

    InterstitialAd(ImpressionData impression) {
        this.impression = impression;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (shown) {
            if (listener != null) {
                listener.onAdFailedToShow(new AdError("Ad has already been shown"));
            }
            return;
        }
        shown = true;
        FullscreenAdDialog.show(activity, () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        }, () -> {
            if (listener != null) {
                listener.onAdDismissed();
            }
        });
        if (listener != null) {
            listener.onAdShown();
            listener.onAdImpression(impression);
        }
    }
}
