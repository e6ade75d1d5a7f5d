/*
 * Builds the ad view for the web view state by passing its inputs to AdWebViewComposeFactory with
 * whetherAddSwipe set to true.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.unit.Dp
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdComponent
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CoreServices
import kotlinx.coroutines.flow.MutableStateFlow

internal class SkipAwareViewFactory(
    private val viewId: Int,
    private val webView: WebView,
    private val adComponent: AdComponent,
    private val renderer: AdWebViewComposeFactory,
    private val onClose: () -> Unit,
    private val onCloseOrSkipButtonShown: () -> Unit,
    private val onButtonRendered: (CoreServices.ServiceEvents.AdServiceEvent) -> Unit,
    private val canClose: MutableStateFlow<Boolean>
) : Function1<Context, View> {

    override fun invoke(context: Context): View {
        // The sixth slot, read as onClose, gets onClose wrapped together with canClose. The
        // seventh gets a SkipButtonCallback that logs before it calls onCloseOrSkipButtonShown,
        // and the final true sets whetherAddSwipe.
        return renderer.invoke(
            context,
            webView,
            viewId,
            canClose,
            onButtonRendered,
            com.amazon.aps.ads.c(1, canClose, onClose),
            SkipButtonCallback(onCloseOrSkipButtonShown, 0),
            adComponent,
            Dp(DpConstants.defaultDp),
            true
        ) as View
    }
}
