/*
 * Forwards each interstitial show event, whether success, failure, click or hide, unchanged to the
 * Unity show callback. Every call is posted to the given handler, so the callback runs on that
 * handler's thread and not on whichever thread the SDK reports from.
 */
package com.moloco.sdk.internal.unity_bridge.internal

import android.os.Handler
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.InterstitialAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError

internal class UnityShowListener(
    private val handler: Handler,
    private val showCallback: MolocoUnityShowCallback
) : InterstitialAdShowListener {
    override fun onAdShowSuccess(molocoAd: MolocoAd) {
        handler.post { showCallback.onAdShowSuccess(molocoAd) }
    }

    override fun onAdShowFailed(molocoAdError: MolocoAdError) {
        handler.post { showCallback.onAdShowFailed(molocoAdError) }
    }

    override fun onAdClicked(molocoAd: MolocoAd) {
        handler.post { showCallback.onAdClicked(molocoAd) }
    }

    override fun onAdHidden(molocoAd: MolocoAd) {
        handler.post { showCallback.onAdHidden(molocoAd) }
    }
}
