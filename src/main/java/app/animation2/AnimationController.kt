/*
 * Runs per-view Android animator sets on the main-immediate dispatcher and keeps the running set
 * for each view in a shared weak map. animate and runTransition prepare the view, collect one
 * animator from each transition handler and pass them to startAnimation. startAnimation builds,
 * records and starts the set. cancelAnimator ends one view's set early, and cancelAll cancels the
 * scope and every recorded set.
 */
package app.animation2

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import app.animation.AnimationConfig
import app.animation.ResourceRef
import app.media.ViewPost
import app.media.ViewRemoveAction
import app.media.ViewTreeUtils
import app.transition.TransitionHandler
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class AnimationController(
    coroutineDispatchers: CoroutineDispatchers = CoroutineDispatchers.instance
) {

    private val dispatcher: CoroutineDispatcher = coroutineDispatchers.mainImmediateDispatcher
    /**
     * SupervisorJob stops one failed launch from cancelling the others. Once cancelAll cancels
     * this scope, later launches from it never run their bodies.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    /**
     * Holds at most one set per view. Weak keys let an entry disappear once its view is collected,
     * and the synchronized wrapper guards access from listeners and cancelAll.
     */
    private val animators =
        Collections.synchronizedMap(WeakHashMap<View, Animator>())

    // region Cancel

    fun cancelAnimator(view: View?) {
        view ?: return
        scope.launch(dispatcher) {
            try {
                // The entry is removed before end(), so AnimatorCleanupListener finds nothing left
                // to remove. end() jumps to the final values and fires the end listeners, so the
                // end callback still runs.
                val animation = animators.remove(view)
                animation?.end()
            } catch (e: Throwable) {
            }
        }
    }

    // endregion

    // region Run Animations

    fun animate(
        view: View,
        isViewAnimated: Boolean,
        checkAnimateViews: Boolean,
        resource: ResourceRef,
        onEnd: (() -> Unit)?
    ) {
        val config = resource.config
        val handlers = resource.handlers
        // With no handlers there is nothing to animate, so the callback runs at once on the
        // caller's thread.
        if (handlers.isEmpty()) {
            onEnd?.invoke()
            return
        }
        scope.launch(dispatcher) {
            try {
                // Layout is awaited only when the caller asks for it and some handler needs it.
                if (checkAnimateViews && handlers.any { it.requiresLayout() }) {
                    ViewTreeUtils.awaitLayout(view)
                }
                ViewTreeUtils.prepareForAnimation(view)
                handlers.forEach { handler ->
                    handler.prepare(view)
                    handler.applyInitialState(view, isViewAnimated)
                }
                // This local list is separate from the animators map field.
                val animators = mutableListOf<Animator>()
                handlers.forEach { handler ->
                    val animator = handler.createAnimator(view, isViewAnimated)
                    if (animator != null) animators.add(animator)
                }

                startAnimation(
                    view = view,
                    config = config,
                    handlers = handlers,
                    animatorList = animators,
                    onAnimationEnd = { animatedView ->
                        animatedView?.let { finalView ->
                            handlers.forEach { it.onAnimationEnd(finalView) }
                            // For views not being animated in, a ViewRemoveAction is posted once
                            // the set finishes. runTransition always takes this path.
                            if (!isViewAnimated) {
                                ViewPost.post(ViewRemoveAction(finalView))
                            }
                        }
                        try {
                            onEnd?.invoke()
                        } catch (e: Throwable) {
                        }
                    }
                )
            } catch (e: Throwable) {
                // A failure before the set starts still reports completion. A callback that throws
                // is ignored.
                try {
                    onEnd?.invoke()
                } catch (ignored: Throwable) {
                }
            }
        }
    }

    // endregion

    // region Internal Helpers

    internal fun startAnimation(
        view: View,
        config: AnimationConfig,
        handlers: ArrayList<TransitionHandler>,
        animatorList: List<Animator>,
        onAnimationEnd: (View?) -> Unit
    ) {
        val animation = AnimatorSet()
        animation.interpolator = config.interpolator.toInterpolator()
        // Example: a 300 ms duration sets 300 here, and the set's duration overrides each child
        // animator's own.
        animation.duration = config.duration.inWholeMilliseconds
        // A hardware layer is used only when every handler allows it
        if (handlers.isEmpty() || handlers.all { it.supportsHardwareLayer() }) {
            // This listener is added first, so the layer is reset before cleanup and the end
            // callback run.
            animation.addListener(LayerTypeListener(view))
        }
        animation.playTogether(animatorList)
        animation.addListener(AnimatorCleanupListener(view, animators))
        animation.addListener(EndCallbackListener(view, onAnimationEnd))
        // The set is recorded before start() so that cancelAnimator or cancelAll can reach it
        // while it runs. Any earlier entry for the view is replaced.
        animators[view] = animation
        animation.start()
    }

    // endregion

    // region Public API

    fun cancelAll() {
        // After this, pending and later animate or cancelAnimator launches do nothing, so the
        // sweep below runs in a fresh scope.
        scope.cancel()
        CoroutineScope(dispatcher).launch {
            try {
                synchronized(animators) {
                    // Cancelling removes the entry from the map, so iterate over a copy
                    animators.values.toList().forEach {
                        try {
                            // cancel() fires onAnimationCancel before the end event, so
                            // EndCallbackListener skips the end callback.
                            it.cancel()
                        } catch (e: Throwable) {
                        }
                    }
                    animators.clear()
                }
            } catch (e: Throwable) {
            }
        }
    }

    fun runTransition(
        view: View?,
        resource: ResourceRef?,
        onTransitionEnd: () -> Unit
    ) {
        // When called on the main thread, the immediate dispatcher ends the previous set,
        // including its callback, before the new animation is launched.
        cancelAnimator(view)
        if (view != null && resource != null) {
            animate(view, false, false, resource, onTransitionEnd)
        } else {
            onTransitionEnd()
        }
    }

    // endregion
}
