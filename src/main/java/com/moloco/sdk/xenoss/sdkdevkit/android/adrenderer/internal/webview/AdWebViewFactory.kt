/*
 * Adapts a fixed set of ad WebView inputs into a Context-to-View factory. It forwards them to
 * AdWebViewComposeFactory in that class's positional order, with whetherAddSwipe set to false.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.unit.Dp
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdComponent
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CoreServices
import kotlinx.coroutines.flow.MutableStateFlow

internal class AdWebViewFactory(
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
        // Slots are positional: the sixth argument is read as onClose and the seventh as
        // onCloseOrSkipButtonShown. The renderer returns a ComposeView, so the View cast succeeds.
        return renderer.invoke(
            context,
            webView,
            viewId,
            canClose,
            onButtonRendered,
            com.amazon.aps.ads.c(1, canClose, onCloseOrSkipButtonShown),
            onClose,
            adComponent,
            Dp(DpConstants.defaultDp),
            false
        ) as View
    }
}
