/*
 * Implements a no-argument callback that makes one of six casted calls on a stored receiver and
 * argument. Case 0 marks a Compose state true and then runs a callback.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import androidx.compose.runtime.MutableState
import com.chartboost.sdk.impl.kk_2
import com.chartboost.sdk.impl.o7_2
import com.chartboost.sdk.impl.s1_2
import com.moloco.sdk.internal.MolocoLogger
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import com.unity3d.services.core.di.UnityAdsModule
import com.yandex.mobile.ads.common.AdRequestError
import yads.gp2
import yads.kq5
import yads.un2

// Shared callback; caseIndex selects which call is made with receiver and argument.
internal class DispatchingCallback(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val argument: Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Any index other than 0 to 4, including a negative one, takes the last branch. A receiver
        // or argument of the wrong type throws ClassCastException.
        return when (caseIndex) {
            0 -> {
                // The flag is set before the callback runs, so the callback already sees the skip
                // state as available.
                MolocoLogger.info("AdWebViewRenderer", "Countdown finished - skip button is now available")
                (receiver as MutableState<Boolean>).value = true
                (argument as Function0<Unit>).invoke()
                Unit
            }

            1 -> ServiceProvider.m2(receiver as UnityAdsModule, argument as ServicesRegistry)

            2 -> kk_2.b(receiver as kk_2, argument as List<*>)
            3 -> s1_2.a(receiver as s1_2, argument as o7_2)
            4 -> gp2.a(receiver as gp2, argument as un2)
            else -> kq5.a(receiver as kq5, argument as AdRequestError)
        }
    }
}
