/*
 * Composes the web view ad screen in a Robolectric ComponentActivity and walks the resulting
 * Android view tree. It checks that the supplied WebView is placed inside the tree and that Close
 * and Skip controls appear only when allowed. Controls are found as TextViews by exact text. The
 * default overlay slot is cast to its full composable type so it can be passed to
 * AdWebViewComposeFactory. Each screen becomes the activity's content, and the main looper is
 * idled so that composition runs before the tree is read.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdViewState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastRender.RenderState
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CoreServices.ServiceEvents.AdServiceEvent
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import overlay.OverlayOption

@RunWith(RobolectricTestRunner::class)
class AdWebViewScreenTest {

    /**
     * Returns the root first and then each descendant depth first, in child order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Returns null when no TextView has exactly this text, and the tests use that to check that a
     * control is absent.
     */
    private fun control(root: View, label: String): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.text == label }

    /**
     * The cast gives the slot the exact composable function type that the factory's parameter
     * takes. Because the cast is unchecked, a mismatch would only show up when the slot is
     * invoked.
     */
    @Suppress("UNCHECKED_CAST")
    private val defaultOverlay = DefaultAdWebViewSlot.INSTANCE as @Composable () -> (@Composable BoxScope.(Boolean, Boolean, () -> Unit, (AdServiceEvent) -> Unit, Boolean, OverlayOption, OverlayOption, () -> Unit) -> Unit)

    @Test
    fun screenComposesTheWebViewAndShowsTheCloseControlWhenTheAdMayClose() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val webView = WebView(activity)
        val canClose = MutableStateFlow(false)
        var closed = 0
        var shown = 0
        // closed and shown count calls to the two lambdas passed in these positions. Both are
        // checked after the Close control appears and is clicked.
        val screen = AdWebViewComposeFactory(60_000L, defaultOverlay)
            .invoke(activity, webView, 7, canClose, { _: AdServiceEvent -> }, { closed++ }, { shown++ }, AdViewState(), Dp(0f), false) as ComposeView
        activity.setContentView(screen)
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(webView, views(screen).firstOrNull { it is WebView })
        // While canClose is false, no Close control may exist.
        assertNull(control(screen, "Close"))

        // Setting the flow to true after composition must add the Close control on the next idle,
        // without recreating the screen.
        canClose.value = true
        shadowOf(Looper.getMainLooper()).idle()
        val close = control(screen, "Close")
        assertNotNull(close)
        // Showing the control must fire the shown callback exactly once.
        assertEquals(1, shown)
        // Clicking the control must reach the close callback, which counts it once.
        close!!.performClick()
        assertEquals(1, closed)
    }

    @Test
    fun mraidContainerRendersTheWebViewWithTheAdsComponentAsItsSlot() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val webView = WebView(activity)
        val content = MraidAdContainerContent(7, webView, AdViewState(), AdWebViewComposeFactory(60_000L, defaultOverlay),
            {}, {}, { _: AdServiceEvent -> }, MutableStateFlow(false))
        // The container content is a composable that takes the render state. WebViewState is the
        // case that should put the WebView on screen.
        val container = ComposeView(activity).apply { setContent { content(RenderState.WebViewState) } }
        activity.setContentView(container)
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(webView, views(container).firstOrNull { it is WebView })
    }

    @Test
    fun themedContentComposesTheWebView() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val webView = WebView(activity)
        val themed = AdWebViewContent2(webView, MutableStateFlow(false), 7, { _: AdServiceEvent -> }, {}, {}, 60_000L,
            DefaultAdWebViewSlot.INSTANCE, AdViewState(), Dp(0f), false)
        // themed is invoked with the current composer and 0 as its two arguments, from inside
        // setContent.
        val screen = ComposeView(activity).apply { setContent { themed(currentComposer, 0) } }
        activity.setContentView(screen)
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(webView, views(screen).firstOrNull { it is WebView })
    }

    @Test
    fun skippableAdShowsItsSkipControlOnceTheDelayHasPassed() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var skipped = 0
        // Here the factory gets 300 instead of 60 000 and true as its last argument, and the test
        // expects a Skip control to appear after a short real wait.
        val screen = AdWebViewComposeFactory(300L, defaultOverlay)
            .invoke(activity, WebView(activity), 7, MutableStateFlow(false), { _: AdServiceEvent -> }, { skipped++ }, {}, null, Dp(0f), true) as ComposeView
        activity.setContentView(screen)
        shadowOf(Looper.getMainLooper()).idle()
        // Right after the first idle the delay has not passed, so Skip must still be absent.
        assertNull(control(screen, "Skip"))

        // The delay runs on the coroutines' own clock, in real time.
        val deadline = System.currentTimeMillis() + 5_000
        // Polls for up to 5 s, idling the main looper every 50 ms so that the recomposition adding
        // Skip is applied.
        while (control(screen, "Skip") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // If Skip never appeared before the deadline, the !! fails the test here.
        control(screen, "Skip")!!.performClick()
        assertEquals(1, skipped)
    }
}
