// Stand-in for the Moloco SDK (ad network, not rebuilt): the Unity bridge's show callback, by ad unit id; the
// ad and error forms are reported by their ad unit id.
package com.moloco.sdk.internal.unity_bridge;

import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public interface MolocoUnityShowCallback {

    void onAdShowSuccess(String adUnitId);

    void onAdShowFailed(String adUnitId, String errorMessage);

    void onAdClicked(String adUnitId);

    void onAdHidden(String adUnitId);

    default void onAdShowSuccess(MolocoAd ad) {
        onAdShowSuccess(ad.getAdUnitId());
    }

    default void onAdShowFailed(MolocoAdError error) {
        onAdShowFailed(error.getAdUnitId(), error.toString());
    }

    default void onAdClicked(MolocoAd ad) {
        onAdClicked(ad.getAdUnitId());
    }

    default void onAdHidden(MolocoAd ad) {
        onAdHidden(ad.getAdUnitId());
    }
}
