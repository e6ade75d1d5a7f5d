/*
 * Relays the outcome of loading one interstitial ad to the Unity load callback, posting each call
 * to the given handler.
 */
package com.moloco.sdk.internal.unity_bridge.internal

import android.os.Handler
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError

internal class UnityAdLoadListener(
    private val cache: UnityBridgeState2,
    private val adUnitId: String,
    private val ad: InterstitialAd,
    private val handler: Handler,
    private val loadCallback: MolocoUnityLoadCallback
) : AdLoad.Listener {
    override fun onAdLoadSuccess(molocoAd: MolocoAd) {
        // The ad enters the cache only after a successful load, which the create handler's
        // isLoaded check then finds on later requests. A failed load leaves the cache unchanged.
        cache.interstitialAds[adUnitId] = ad
        handler.post { loadCallback.onAdLoadSuccess(adUnitId) }
    }

    override fun onAdLoadFailed(molocoAdError: MolocoAdError) {
        handler.post {
            loadCallback.onAdLoadFailed(
                adUnitId,
                molocoAdError
            )
        }
    }
}
