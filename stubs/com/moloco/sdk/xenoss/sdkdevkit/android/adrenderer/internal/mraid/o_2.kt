// Stand-in for the Moloco SDK (ad network, not rebuilt): reports an MRAID event of an ad; launched as a coroutine.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import com.moloco.sdk.internal.MolocoLogger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class o_2(
    @JvmField val controller: Any?,
    @JvmField val event: r_2,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        MolocoLogger.info("MraidEvents", "Reported ${event::class.simpleName}")
        return Unit
    }
}
