// Stand-in for the Moloco SDK (ad network, not rebuilt): keeps the blurred background's player going once bound;
// launched as a coroutine.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.p_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class a_2(
    @JvmField val player: p_2,
    @JvmField val background: b,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        player.seekTo(background.q)
        return Unit
    }
}
