// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): loads rewarded ads at once.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.common.AdFill;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.ImpressionData;

public class RewardedAdLoader {
    public RewardedAdLoader(Context context) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadListener listener) {
        ImpressionData impression = AdFill.serve(request);
        if (impression == null) {
            listener.onAdFailedToLoad(AdFill.noFill());
        } else {
            listener.onAdLoaded(new RewardedAd(impression));
        }
    }
}
