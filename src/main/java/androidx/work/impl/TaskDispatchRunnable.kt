/*
 * Runs one of five tasks, chosen by kind, against three values supplied at construction; each
 * branch casts them to its own types. Kind 0 finishes a work execution. It waits on the worker's
 * future and, under the processor's lock k, passes the id to processor.a only if the wrapper is
 * still the one processor.b returns. It then logs and notifies every execution listener. Kind 2
 * stores fetched gatekeeper settings in shared preferences and resets b. The other kinds forward
 * to ad listener callbacks or a static method.
 */
package androidx.work.impl

import android.content.Context

import androidx.work.Logger

import actions.ActionEvent

import com.applovin.impl.v2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.facebook.internal.FetchedAppGateKeepersManager
import com.inmobi.media.Ej
import com.inmobi.media.ub

import events.IAdEvents

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

import app.media.AdError2

/** Runnable that performs one of several small tasks, selected by [kind], on the values it holds. */
class TaskDispatchRunnable(val target: Any?, val primaryArgument: Any?, val secondaryArgument: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val processor = target as Processor
                val future = primaryArgument as Future<*>
                val job = secondaryArgument as WorkerWrapper
                // A failed or interrupted future counts as needing a reschedule.
                var needsReschedule = true
                try {
                    // Blocks the running thread until the future completes.
                    needsReschedule = future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                // Holding processor.k makes the identity check, the call to processor.a and the
                // listener loop one step with respect to any other code locking on k.
                synchronized(processor.k) {
                    val id = job.workGenerationalId
                    val workSpecId = id.workSpecId
                    val runningJob = processor.b(workSpecId)
                    // The check uses reference identity (===), so a different wrapper tracked
                    // under the same workSpecId does not trigger processor.a.
                    if (runningJob === job) {
                        // Only clean up when this wrapper is still the one tracked for the id.
                        processor.a(workSpecId)
                    }
                    Logger.get()
                        .debug(
                            Processor.l, (
                                    processor.javaClass.simpleName +
                                            " " + workSpecId + " executed; reschedule = " + needsReschedule
                                    )
                        )
                    // Every listener gets the generational id and the reschedule flag, whether or
                    // not the wrapper was still tracked.
                    for (executionListener in processor.j as ArrayList<ExecutionListener>) {
                        executionListener.onExecuted(id, needsReschedule)
                    }
                }
            }
            1 -> v2.j(target as MaxAdReviewListener, primaryArgument as String, secondaryArgument as MaxAd)
            2 -> {
                val applicationId = target as String
                val context = primaryArgument as Context
                val gateKeeperKey = secondaryArgument as String
                val settingsJSON = FetchedAppGateKeepersManager.a()
                // Empty settings skip the storing steps. The two calls after this block run in
                // either case.
                if (settingsJSON.length() != 0) {
                    FetchedAppGateKeepersManager.d(applicationId, settingsJSON)
                    // apply writes the JSON text asynchronously under gateKeeperKey.
                    context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", Context.MODE_PRIVATE).edit().putString(gateKeeperKey, settingsJSON.toString()).apply()
                    // Records when the settings were stored, in milliseconds since the epoch.
                    FetchedAppGateKeepersManager.e = System.currentTimeMillis()
                }
                FetchedAppGateKeepersManager.e()
                // b is set to false last, whatever the length check decided.
                FetchedAppGateKeepersManager.b.set(false)
            }
            3 -> {
                val adEvents = target as IAdEvents
                val actionEvent = primaryArgument as ActionEvent
                // The safe call skips the callback when listener is null, and secondaryArgument is
                // then never cast. Otherwise it must be a non-null AdError2.
                adEvents.listener?.onActionEvent(adEvents, actionEvent, secondaryArgument as AdError2)
            }
            else -> ub.a(target as Ej, primaryArgument as ub, secondaryArgument as String)
        }
    }
}
