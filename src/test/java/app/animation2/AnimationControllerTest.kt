/*
 * Checks that AnimationController.animate sets each effect's start state at once and leaves the
 * view at rest when it ends, then calls its end callback. runTransition plays the hide, calls back
 * and removes the view from its parent. With no resource, runTransition calls back at once. An
 * entry in the effect list that is not an effect does not stop the others.
 */
package app.animation2

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.animation.AnimationConfig
import app.animation.ResourceRef
import easing.EaseOut
import effect.FadeEffect
import effect.SlideDirection
import effect.SlideEffect
import effect.SlideType
import java.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnimationControllerTest {

    @Test
    fun showsWithItsEffectsAndRemovesAHiddenView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        val view = View(activity)
        // Gives the view a width of 200, which the slide effect starts from.
        root.addView(view, FrameLayout.LayoutParams(200, 100))
        activity.setContentView(root)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // 300 ms with EaseOut, a fade, a slide in from the left, and a string that is not an
        // effect.
        val resource = ResourceRef(AnimationConfig(EaseOut(), 300.milliseconds), listOf(FadeEffect(), SlideEffect(SlideType.In, SlideDirection.Left), "not an effect"))
        val ended = mutableListOf<String>()
        val controller = AnimationController()

        controller.animate(view, true, true, resource, { ended.add("shown") })
        // The effects set their start state before the first frame.
        assertEquals(0f, view.alpha)
        // A slide in from the left starts one view width away: a width of 200 gives -200.
        assertEquals(-200f, view.translationX)
        // 500 ms is longer than the 300 ms duration, so the animation has ended.
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(listOf("shown"), ended)
        assertEquals(1f, view.alpha)
        assertEquals(0f, view.translationX)

        controller.runTransition(view, resource) { ended.add("hidden") }
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(listOf("shown", "hidden"), ended)
        // The hidden view is taken out of its parent.
        assertNull(view.parent)

        // Without a resource the end runs at once.
        controller.runTransition(view, null) { ended.add("at once") }
        // The callback ran before runTransition returned, with no looper step.
        assertEquals("at once", ended.last())
    }
}
