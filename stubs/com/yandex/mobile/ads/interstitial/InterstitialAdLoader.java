// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): loads interstitials at once.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdFill;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.ImpressionData;

public class InterstitialAdLoader {
    public InterstitialAdLoader(Context context) {
    }

    public void loadAd(AdRequest request, InterstitialAdLoadListener listener) {
        ImpressionData impression = AdFill.serve(request);
        if (impression == null) {
            listener.onAdFailedToLoad(AdFill.noFill());
        } else {
            listener.onAdLoaded(new InterstitialAd(impression));
        }
    }
}
