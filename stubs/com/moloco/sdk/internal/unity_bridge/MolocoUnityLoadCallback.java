// Stand-in for the Moloco SDK (ad network, not rebuilt): the Unity bridge's load callback, by ad unit id; the
// error forms are reported as their text.
package com.moloco.sdk.internal.unity_bridge;

import com.moloco.sdk.publisher.MolocoAdError;

public interface MolocoUnityLoadCallback {

    void onAdLoadSuccess(String adUnitId);

    void onAdLoadFailed(String adUnitId, String errorMessage);

    default void onAdLoadFailed(String adUnitId, MolocoAdError error) {
        onAdLoadFailed(adUnitId, String.valueOf(error));
    }

    default void onAdLoadFailed(String adUnitId, MolocoAdError.AdCreateError error) {
        onAdLoadFailed(adUnitId, String.valueOf(error));
    }
}
