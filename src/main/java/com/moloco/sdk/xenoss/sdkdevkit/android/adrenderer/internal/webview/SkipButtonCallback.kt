/*
 * Wraps a no-argument callback behind an index. Index 0 logs that the skip button was shown and
 * then calls the callback, and any other index passes it to an external helper.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import com.moloco.sdk.internal.MolocoLogger

internal class SkipButtonCallback(
    private val callback: Function0<Unit>,
    private val caseIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                MolocoLogger.info("AdWebViewRenderer", "Skip button shown callback triggered in MraidAdContainerScreen")
                callback.invoke()
                Unit
            }

            else -> com.inmobi.media.d.b(callback)
        }
    }
}
