// Stand-in for the Moloco SDK (ad network, not rebuilt): tracks an MRAID web view's viewability and its sizes
// (in dp) for the MRAID bridge.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import android.content.Context
import android.view.View
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.WebViewRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MraidController(
    private val webView: WebViewRenderer,
    context: Context,
    private val scope: CoroutineScope,
) {

    private val density = context.resources.displayMetrics.density
    private val screen = context.resources.displayMetrics

    private val viewable = MutableStateFlow(false)
    val isViewable: StateFlow<Boolean> = viewable

    private val metricsState = MutableStateFlow(VisualMetricsState(measure()))
    val visualMetricsState: StateFlow<VisualMetricsState> = metricsState

    init {
        val view = webView.webView
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                viewable.value = v.isShown
            }

            override fun onViewDetachedFromWindow(v: View) {
                viewable.value = false
            }
        })
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            metricsState.value = VisualMetricsState(measure())
            viewable.value = view.isAttachedToWindow && view.isShown
        }
    }

    private fun measure(): VisualMetrics {
        val view = webView.webView
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val position = Position(dp(location[0]), dp(location[1]), dp(view.width), dp(view.height))
        return VisualMetrics(dp(screen.widthPixels), dp(screen.heightPixels), position, position)
    }

    private fun dp(px: Int): Int = (px / density).toInt()

    data class Position(val x: Int, val y: Int, val width: Int, val height: Int)

    data class VisualMetrics(
        val screenWidth: Int,
        val screenHeight: Int,
        val currentPosition: Position,
        val defaultPosition: Position,
    )

    data class VisualMetricsState(val metrics: VisualMetrics)
}
