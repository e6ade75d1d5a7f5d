/*
 * Turns the result of creating an interstitial ad for the Unity bridge into a load outcome. A
 * creation error is reported as a load failure. A successful creation loads the new ad unless an
 * already loaded ad is cached for the same unit. Every callback is posted to the handler.
 */
package com.moloco.sdk.internal.unity_bridge.internal

import android.os.Handler
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError

internal class InterstitialCreateHandler(
    private val handler: Handler,
    private val cache: UnityBridgeState2,
    private val adUnitId: String,
    private val adMarkup: String,
    private val loadCallback: MolocoUnityLoadCallback
) : (InterstitialAd?, MolocoAdError.AdCreateError?) -> Unit {
    override fun invoke(ad: InterstitialAd?, error: MolocoAdError.AdCreateError?) {
        if (error != null) {
            handler.post {
                loadCallback.onAdLoadFailed(
                    adUnitId,
                    error
                )
            }
            return
        }
        val createdAd = ad as InterstitialAd
        val loadedAd = cache.interstitialAds[adUnitId]
        // A cached ad that is already loaded wins: success is reported at once and the new ad is
        // never loaded. A cached ad that is not loaded is destroyed before the new one loads.
        if (loadedAd != null) {
            if (loadedAd.isLoaded()) {
                handler.post { loadCallback.onAdLoadSuccess(adUnitId) }
                return
            } else {
                loadedAd.destroy()
            }
        }

        createdAd.load(adMarkup, UnityAdLoadListener(cache, adUnitId, createdAd, handler, loadCallback))
    }
}
