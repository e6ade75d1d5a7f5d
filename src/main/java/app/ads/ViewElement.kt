/*
 * Wraps one template view so that tasks can show, hide, resize and release it, each calling its
 * ResumeInvoker. A locked element skips show and hide. Clicks go to the EventRouter set through
 * setEventListener. Resizes inside a ViewGroupHost run as a coroutine on scope.
 */
package app.ads

import ads.playable.support.getRelativeBounds
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import app.animation.ResourceRef
import app.animation2.AnimationController
import app.animation2.resize
import app.layout.ViewGroupHost
import app.media.Base64Codec
import app.media.ViewTreeUtils
import element.ClickTarget
import event.EventRouter
import flow.AdFlow.ResumeInvoker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import support.VisibilityController

/**
 * A template element shown as a view in the ad's container: shown, hidden and moved with its
 * tasks' animations, its visibility lockable, its clicks routed to the template.
 */
internal class ViewElement(
    val id: String,
    val view: View,
    private val container: ViewGroup,
    private val animations: AnimationController = AnimationController(),
    private val scope: CoroutineScope = MainScope(),
) : AdElement, VisibilityController, ClickTarget {

    /**
     * Volatile so that a lock set on another thread is seen by the next show or hide.
     */
    @Volatile
    var locked = false
        private set

    private var listener: EventRouter? = null

    init {
        // The click point is the view's centre on screen. For example, a 200x100 view at (40, 300)
        // gives (140, 350). The click is dropped when no router is set.
        view.setOnClickListener { clicked ->
            val location = IntArray(2).also { clicked.getLocationOnScreen(it) }
            val center = Point(location[0] + clicked.width / 2, location[1] + clicked.height / 2)
            listener?.onClick(id, getRelativeBounds(clicked, center))
        }
    }

    override fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    override fun setEventListener(listener: EventRouter?) {
        this.listener = listener
    }

    /** A locked element keeps its visibility; the task still completes. */
    override fun show(resource: ResourceRef, onComplete: ResumeInvoker) {
        if (locked) return onComplete.invoke()
        // Adding the view only when it has no parent avoids a second addView, which Android
        // rejects.
        if (view.parent == null) container.addView(view)
        view.visibility = View.VISIBLE
        animations.animate(view, true, true, resource) { onComplete.invoke() }
    }

    override fun hide(immediate: Boolean, resource: ResourceRef, onComplete: ResumeInvoker) {
        if (locked) return onComplete.invoke()
        // With no transition handlers there is nothing to animate, so the view is detached at
        // once, as for an immediate hide.
        if (immediate || resource.handlers.isEmpty()) {
            ViewTreeUtils.detach(view)
            onComplete.invoke()
        } else {
            animations.runTransition(view, resource) { onComplete.invoke() }
        }
    }

    /**
     * layout is JSON with the new "width" and "height" in dp (a missing one keeps the current
     * size); in a template container the view moves there with the task's animation.
     */
    override fun changeLayout(layout: String, resource: ResourceRef, onComplete: ResumeInvoker) {
        // Bad JSON or missing layout params finish the task with the layout unchanged instead of
        // throwing.
        val json = runCatching { JSONObject(layout) }.getOrNull()
        val current = view.layoutParams
        if (json == null || current == null) return onComplete.invoke()
        val context = view.context
        // For example, {"width": 100} converts 100 dp to px and keeps the current height, which
        // may be MATCH_PARENT or WRAP_CONTENT.
        val width = if (json.has("width")) Base64Codec.dpToPx(json.getDouble("width").toFloat(), context) else current.width
        val height = if (json.has("height")) Base64Codec.dpToPx(json.getDouble("height").toFloat(), context) else current.height
        // New ViewGroupHost params keep the old margins when there are any. Other settings from
        // the old params are dropped.
        val apply: (View) -> Unit = { target ->
            val params = ViewGroupHost.LayoutParams(width, height)
            (current as? ViewGroup.MarginLayoutParams)?.let { params.setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
            target.layoutParams = params
        }
        // Outside a template container the new size applies at once, with no animation.
        if (view.parent !is ViewGroupHost) {
            apply(view)
            return onComplete.invoke()
        }
        scope.launch {
            // The completion lambda applies the final size and then resumes the task. apply is
            // also passed as resize's last argument.
            resize(view, animations, resource.config, resource.handlers, { apply(view); onComplete.invoke() }, apply)
        }
    }

    override fun release() {
        // Dropping the router and the click listener first means that a click arriving during
        // detach reaches nothing.
        listener = null
        view.setOnClickListener(null)
        ViewTreeUtils.detach(view)
    }
}
