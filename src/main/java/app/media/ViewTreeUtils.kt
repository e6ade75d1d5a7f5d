package app.media

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** View tree helpers of the template: attach, detach, layout waits and bounds. */
object ViewTreeUtils {

    @JvmStatic
    fun detach(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    @JvmStatic
    fun removeFromParent(view: View) = detach(view)

    /** False when the view could not be added (for instance it already has another parent). */
    @JvmStatic
    fun addToParent(view: View, parent: ViewGroup): Boolean = try {
        parent.addView(view)
        true
    } catch (th: Throwable) {
        false
    }

    /**
     * Moves the view under parent (leaving its old parent), at the given position or at the end
     * when the position is past the last child.
     */
    @JvmStatic
    fun attachView(view: View, parent: ViewGroup, params: ViewGroup.LayoutParams?, index: Int) {
        if (view.parent === parent) return
        detach(view)
        val position = if (index < 0 || index > parent.childCount) -1 else index
        if (params != null) parent.addView(view, position, params) else parent.addView(view, position)
    }

    @JvmStatic
    fun removeOnPreDrawListener(view: View, listener: ViewTreeObserver.OnPreDrawListener) {
        view.viewTreeObserver.removeOnPreDrawListener(listener)
    }

    /** The view's frame in its parent. */
    @JvmStatic
    fun getBounds(view: View): Rect = Rect(view.left, view.top, view.right, view.bottom)

    /** An animated view shows at once, even if it was left hidden. */
    @JvmStatic
    fun prepareForAnimation(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Returns at once when the view is laid out and no layout is pending, else after its next layout. */
    suspend fun awaitLayout(view: View) {
        if (view.isLaidOut && !view.isLayoutRequested) return
        suspendCancellableCoroutine<Unit> { cont ->
            val listener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                    v.removeOnLayoutChangeListener(this)
                    if (cont.isActive) cont.resume(Unit)
                }
            }
            view.addOnLayoutChangeListener(listener)
            cont.invokeOnCancellation { view.removeOnLayoutChangeListener(listener) }
            view.requestLayout()
        }
    }
}
