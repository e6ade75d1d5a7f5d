/*
 * Checks that the freeze-frame overlay stays invisible while the video plays, shows the frame
 * taken at the freeze position once the view model reports completion, and hides again when
 * completion is reset. The view model is a fixed object whose completion flag is a
 * MutableStateFlow that the test sets directly. Robolectric's media retriever shadow is seeded
 * with a frame, so the overlay's capture has something to return.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever

@RunWith(RobolectricTestRunner::class)
class FreezeFrameOverlayViewTest {

    private val completed = MutableStateFlow(false)

    private val viewModel = object : LinearViewModel {
        override fun localMediaResourcePath() = "/data/ad/video.mp4"
        // 2 500 ms matches the 2 500 000 time the frame is registered under below, because the
        // retriever's frame times are in microseconds.
        override fun freezePositionMs() = 2_500L
        override fun isCompleted(): StateFlow<Boolean> = completed
    }

    @Test
    fun showsTheFrameAtTheFreezePositionOnceTheVideoEnds() {
        val frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        ShadowMediaMetadataRetriever.addFrame("/data/ad/video.mp4", 2_500_000L, frame)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val overlay = createFreezeFrameOverlayView(activity, viewModel)
        activity.setContentView(FrameLayout(activity).apply { addView(overlay) })
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        assertEquals(View.INVISIBLE, overlay.visibility)

        completed.value = true
        // The overlay becomes visible only after work that runs in real time, so the test polls
        // for up to 5 s and idles the looper on each pass so that results posted to the main
        // thread are applied.
        val deadline = System.currentTimeMillis() + 5_000
        while (overlay.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            looper.idle()
        }
        assertEquals(View.VISIBLE, overlay.visibility)
        // sameAs compares pixels, so the captured bitmap must hold the red frame seeded above and
        // cannot be just any bitmap.
        assertTrue(frame.sameAs(overlay.capturedFrame))

        // Resetting completion must hide the overlay again after a single idle.
        completed.value = false
        looper.idle()
        assertEquals(View.INVISIBLE, overlay.visibility)
    }
}
