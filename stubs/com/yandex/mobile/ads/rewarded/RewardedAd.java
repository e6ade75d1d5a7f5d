// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): a loaded rewarded ad, shown
// once in a dialog (see FullscreenAdDialog); shown, impression and the reward are reported on
// show.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.FullscreenAdDialog;
import com.yandex.mobile.ads.common.ImpressionData;

public class RewardedAd {
    private final ImpressionData impression;
    private RewardedAdEventListener listener;
    private boolean shown;

    RewardedAd(ImpressionData impression) {
        this.impression = impression;
    }

    public void setAdEventListener(RewardedAdEventListener listener) {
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
            listener.onRewarded(new Reward() {
            });
        }
    }
}
