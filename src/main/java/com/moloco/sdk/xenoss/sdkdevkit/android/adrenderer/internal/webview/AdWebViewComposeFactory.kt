/*
 * Turns ten loosely typed arguments into a ComposeView that hosts the ad WebView content. Callers
 * pass values by position as Any?, and invoke casts each one back to its expected type. It then
 * sets the view's Compose content to the composable returned by AdWebViewContent, adding the skip
 * delay and content builder that the factory holds. A new view and new content are built on every
 * call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import com.moloco.sdk.R
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContentSlot
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CoreServices
import kotlinx.coroutines.flow.MutableStateFlow
import overlay.OverlayOption

/**
 * skipDelayMillis and contentBuilder are fixed for each factory and are passed unchanged into
 * every view it builds.
 */
internal class AdWebViewComposeFactory(
    private val skipDelayMillis: Long,
    private val contentBuilder: @Composable () -> (@Composable BoxScope.(Boolean, Boolean, () -> Unit, (CoreServices.ServiceEvents.AdServiceEvent) -> Unit, Boolean, OverlayOption, OverlayOption, () -> Unit) -> Unit)
) : Function10<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any> {

    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        arg6: Any?,
        arg7: Any?,
        arg8: Any?,
        arg9: Any?,
        arg10: Any?
    ): Any {
        // A value of the wrong type in any slot throws ClassCastException here. The generic flow
        // and function casts below check only the raw type, so a wrongly typed lambda fails later,
        // when it is called.
        val context = arg1 as Context
        val webView = arg2 as WebView
        val viewId = arg3 as Int
        val canClose = arg4 as MutableStateFlow<Boolean>
        val onButtonRendered = arg5 as Function1<CoreServices.ServiceEvents.AdServiceEvent, Unit>
        val onClose = arg6 as Function0<Unit>
        val onCloseOrSkipButtonShown = arg7 as Function0<Unit>
        val adContentSlot = arg8 as AdContentSlot?
        val height = arg9 as Dp
        val whetherAddSwipe = arg10 as Boolean

        // The fixed resource id lets other code find this view with findViewById.
        return ComposeView(context).apply {
            id = R.id.moloco_fullscreen_ad_view_id
            setContent {
                // AdWebViewContent returns a composable that is invoked at once, and height.value
                // passes the Dp as its raw float.
                AdWebViewContent(
                    webView,
                    canClose,
                    viewId,
                    onButtonRendered,
                    onClose,
                    onCloseOrSkipButtonShown,
                    skipDelayMillis,
                    contentBuilder,
                    adContentSlot,
                    height.value,
                    whetherAddSwipe
                )()
            }
        }
    }
}
