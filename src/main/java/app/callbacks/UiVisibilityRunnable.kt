/*
 * Performs one deferred UI or upkeep action picked by the task id, casting the stored target to
 * the type that branch expects. Cases 0 and 5 run the same sequence on two controller types: they
 * set the visibility of e from the flag A, adjust the bottom margin of the view j, reset that
 * view's scrubber state when it is the matching b type, then set the visibility of every view in
 * the list y. Case 12 ends by posting a new runnable with the same scheduler and id, so it repeats
 * through the scheduler's queue until a pass fails. Ids outside 0 to 24 fall to the last branch.
 */
package app.callbacks

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.compose.material.ripple.RippleHostView
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.ui.PlayerView

import com.adsurge.adn.managers.AdSurgeAdSdk
import com.amazon.device.ads.DTBAdMRAIDBannerController
import com.amazon.device.ads.DTBAdMRAIDInterstitialController
import com.applovin.impl.c2_2
import com.applovin.impl.j0
import com.applovin.impl.z1_2
import com.google.android.exoplayer2.ui.R
import com.inmobi.media.kb
import com.ironsource.vb
import com.pubmatic.sdk.common.cache.POBCacheManager
import com.tp.adx.sdk.common.InnerTaskManager
import com.tp.adx.sdk.ui.InnerActivity

import io.appmetrica.analytics.coreutils.internal.buffering.DeferredBatchExecutor

import java.util.ArrayList

import kotlinx.coroutines.CompletableDeferred

import yads.mu4
import yads.qe_2
import yads.wl3

import adview.AdViewController
import dropdown.DropdownPopupDelegate
import listeners.AdViewListener
import log.Logger
import ads.media.OmidVideoSession
import support.DebugLogger
import app.queue.TaskQueue

/**
 * Runnable that performs one of several posted actions on [target], chosen by [taskId].
 */
class UiVisibilityRunnable(
    @JvmField val target: Any,
    @JvmField val taskId: Int
) : Runnable {

    override fun run() {

        when (taskId) {

            0 -> {
                val controls = target as com.google.android.exoplayer2.ui.f
                // When A is true e is shown; when false it is set INVISIBLE, which keeps its
                // layout space, rather than GONE.
                controls.e?.visibility = if (controls.A) View.VISIBLE else View.INVISIBLE
                val progressBar = controls.j
                if (progressBar != null) {
                    // getDimensionPixelSize turns the resource into whole pixels for this device's
                    // density; for example, a value that comes to 10.5 px is returned as 11.
                    val progressBarWidth = controls.a.resources.getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom)
                    // The cast is to a nullable type, so null layoutParams skip the margin update,
                    // but layoutParams of any non-margin type throw ClassCastException here.
                    val lp = progressBar.layoutParams as ViewGroup.MarginLayoutParams?
                    lp?.let {
                        it.bottomMargin = if (controls.A) 0 else progressBarWidth
                        // Assigning layoutParams back, rather than only changing the field, is
                        // what makes the view request a new layout with the new margin.
                        progressBar.layoutParams = it
                    }
                    if (progressBar is com.google.android.exoplayer2.ui.b) {
                        val progressBar = progressBar as com.google.android.exoplayer2.ui.b
                        // With A true the view is always forced to H true and G 0; with A false
                        // the result depends on z.
                        if (controls.A) {
                            val animator = progressBar.F
                            // The animator is cancelled before G is written so a running animation
                            // cannot overwrite the value set here.
                            if (animator.isStarted) {
                                animator.cancel()
                            }
                            progressBar.H = true
                            progressBar.G = 0f
                            progressBar.invalidate(progressBar.b)
                        } else {
                            // For example, z = 1 gives H false and G 0, z = 3 keeps the current
                            // state, and any other z, such as 2, gives H false and G 1.
                            when (controls.z) {
                                1 -> {
                                    val animator = progressBar.F
                                    if (animator.isStarted) {
                                        animator.cancel()
                                    }
                                    progressBar.H = false
                                    progressBar.G = 0f
                                    progressBar.invalidate(progressBar.b)
                                }
                                // State 3 leaves the scrubber as it is
                                3 -> {
                                }
                                else -> {
                                    val animator = progressBar.F
                                    if (animator.isStarted) {
                                        animator.cancel()
                                    }
                                    progressBar.H = false
                                    progressBar.G = 1f
                                    progressBar.invalidate(progressBar.b)
                                }
                            }
                        }
                    }
                }

                // The unchecked cast throws if y is not an ArrayList; with A true a view is made
                // INVISIBLE only when the static j check returns true, and with A false every
                // listed view becomes VISIBLE.
                for (view in controls.y as ArrayList<View>) {
                    view.visibility = if (controls.A && com.google.android.exoplayer2.ui.f.j(view)) View.INVISIBLE else View.VISIBLE
                }
            }

            1 -> RippleHostView.a(target as RippleHostView)

            2 -> {
                val view = target as View
                // The boolean returned by showSoftInput is ignored, so a refused request passes
                // silently.
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, 0)
            }

            // The manager's renderer capabilities, track selector and looper are private in the
            // library; its public release() releases them.
            3 -> (target as DefaultPreloadManager).release()

            // Only marks the view for redrawing; no new layout pass is requested.
            4 -> (target as PlayerView).invalidate()

            // Mirrors case 0 step for step on the io.bidmachine.media3.ui classes and their own
            // dimension resource, so a change to one branch needs the same change in the other.
            5 -> {
                val controls = target as io.bidmachine.media3.ui.e
                controls.e?.visibility = if (controls.A) View.VISIBLE else View.INVISIBLE
                val progressBar = controls.j
                if (progressBar != null) {
                    val progressBarWidth = controls.a.resources.getDimensionPixelSize(io.bidmachine.media3.ui.R.dimen.exo_styled_progress_margin_bottom)
                    val lp = progressBar.layoutParams as ViewGroup.MarginLayoutParams?
                    lp?.let {
                        it.bottomMargin = if (controls.A) 0 else progressBarWidth
                        progressBar.layoutParams = it
                    }
                    if (progressBar is io.bidmachine.media3.ui.b) {
                        val progressBar = progressBar as io.bidmachine.media3.ui.b
                        if (controls.A) {
                            val animator = progressBar.F
                            if (animator.isStarted) {
                                animator.cancel()
                            }
                            progressBar.H = true
                            progressBar.G = 0f
                            progressBar.invalidate(progressBar.b)
                        } else {
                            when (controls.z) {
                                1 -> {
                                    val animator = progressBar.F
                                    if (animator.isStarted) {
                                        animator.cancel()
                                    }
                                    progressBar.H = false
                                    progressBar.G = 0f
                                    progressBar.invalidate(progressBar.b)
                                }
                                // State 3 leaves the scrubber as it is
                                3 -> {
                                }
                                else -> {
                                    val animator = progressBar.F
                                    if (animator.isStarted) {
                                        animator.cancel()
                                    }
                                    progressBar.H = false
                                    progressBar.G = 1f
                                    progressBar.invalidate(progressBar.b)
                                }
                            }
                        }
                    }
                }

                for (view in controls.y as ArrayList<View>) {
                    view.visibility = if (controls.A && io.bidmachine.media3.ui.e.j(view)) View.INVISIBLE else View.VISIBLE
                }
            }

            6 -> DTBAdMRAIDBannerController.i(target as DTBAdMRAIDBannerController)

            7 -> DTBAdMRAIDInterstitialController.g(target as DTBAdMRAIDInterstitialController)

            8 -> c2_2.I(target as c2_2)

            9 -> j0.l(target as j0)

            10 -> com.applovin.impl.sdk.g.a(target as com.applovin.impl.sdk.g)

            11 -> z1_2.F(target as z1_2)

            12 -> {
                // Runs one backfill pass, then schedules the next one
                val scheduler = target as com.google.firebase.firestore.local.h_2.a_2
                val indexBackfiller = scheduler.`this$0`
                // O runs the backfill callback under the label Backfill Indexes and its result is
                // cast to Int; if O throws or the cast fails, the reschedule below never runs and
                // the repeating backfill stops.
                val numDocumentsUpdated = indexBackfiller.b_4.O(
                    "Backfill Indexes",
                    com.google.firebase.firestore.local.g(indexBackfiller)
                ) as Int
                DebugLogger.debug("IndexBackfiller", "Documents written: %s", numDocumentsUpdated)
                // Each pass ends by giving a fresh runnable with id 12 and the same scheduler to a
                // under the INDEX_BACKFILL timer id with the delay g, so the loop continues only
                // while each pass returns normally.
                val delay = com.google.firebase.firestore.local.h_2.g
                val timerId = TaskQueue.TimerId.INDEX_BACKFILL
                val reschedule = UiVisibilityRunnable(scheduler, 12)
                scheduler.a.a(timerId, delay, reschedule)
            }

            13 -> vb.e(target as Function0<*>)

            14 -> POBCacheManager.e(target as POBCacheManager)

            15 -> {
                val activity = target as InnerActivity
                // The object built by InnerActivity.a is handed to runOnMainThread instead of
                // being run here, so it executes on the main thread even when this runnable does
                // not.
                InnerTaskManager.getInstance().runOnMainThread(InnerActivity.a(activity))
            }

            16 -> {
                val delegate = target as DropdownPopupDelegate
                // The popup state is read once and used for both the update call and the stored
                // flag; updatePopupState runs before popupShowing is assigned, so during that call
                // popupShowing still holds the previous value.
                val isPopupShowing = delegate.dropdownView.isPopupShowing
                delegate.updatePopupState(isPopupShowing)
                delegate.popupShowing = isPopupShowing
            }

            17 -> (target as AdSurgeAdSdk).a()

            18 -> (target as mu4).a()

            19 -> qe_2.a(target as CompletableDeferred<*>)

            20 -> wl3.c(target as wl3)

            21 -> {
                val controller = target as AdViewController
                // A null listener makes this branch do nothing.
                val listener: AdViewListener? = controller.listener
                listener?.onAdLoaded(controller)
            }

            22 -> DeferredBatchExecutor.d(target as DeferredBatchExecutor)

            23 -> {
                val session = target as OmidVideoSession
                try {
                    val mediaEvents = session.mediaEvents
                    if (mediaEvents != null) {
                        // trackEvent runs only after skipped() returns, so if skipped() throws,
                        // the event is not tracked and the error is only logged.
                        mediaEvents.skipped()
                        session.trackEvent("onMediaSkipped")
                    }
                } catch (th: Throwable) {
                    // Catching Throwable keeps any failure in this branch from reaching the thread
                    // that runs this runnable.
                    Logger.logException(th)
                }
            }

            24 -> kb.c(target as kb)

            else -> com.vungle.ads.internal.executor.j_2.a(target as com.vungle.ads.internal.executor.j_2)
        }
    }
}
