/*
 * Holds two untyped values, owner and payload, and serves several callback interfaces with them.
 * Each entry point casts the pair to the types that entry point expects and forwards them, so only
 * the entry point matching what was passed at construction can run without a ClassCastException.
 * The activateApp method queues one activation task, and only when three conditions hold: the
 * owner's flag is set, the activation setting is enabled, and SessionTracker.started is not yet
 * set. Every step of activateApp goes through CrashGuard checks.
 */
package app.events

import auth.LoginCallback
import bidmachine.ads.AdResultSlot
import bidmachine.ads.PaidEventFormatter
import com.facebook.internal.l_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.norvomex.firebase.FBAuth
import io.bidmachine.protobuf.Waterfall
import util.ValueSupplier
import crashshield.CrashGuard
import com.facebook.FacebookSdk as FacebookSdkCore
import sdk.FeatureSettings
import yads.di3
import yads.e03
import yads.ie_2
import yads.nh0
import yads.rw1
import yads.s42
import yads.xh3

class EventCallback(@JvmField val owner: Any?, @JvmField val payload: Any?) : OnCompleteListener<Any?>,
    e03, di3, ValueSupplier {
    /**
     * On task completion, owner becomes the user and payload the login callback, and FBAuth
     * receives both together with the task.
     */
    override fun onComplete(task: Task<Any?>) {
        FBAuth.onLoginTaskComplete(
            owner as FirebaseUser?,
            payload as LoginCallback?,
            task
        )
    }

    override fun a(s: String?) {
        xh3.b(owner as xh3, payload as String?, s)
    }

    override fun a(o: Any?, s: s42?) {
        val ie = o as ie_2?
        (owner as nh0).a(payload as rw1?, ie, s)
    }

    /**
     * Produces text of the form "onPaidEvent (<formatted ad value>, <formatted price>)" from the
     * owner slot's adValue and the payload's estimated price.
     */
    override fun get(): Any = android.support.v4.media.a_2.concatAll(
        "onPaidEvent (",
        PaidEventFormatter.format((owner as AdResultSlot).adValue),
        ", ",
        PaidEventFormatter.formatPrice(payload as Waterfall.Result.EstimatedPrice?),
        ")"
    )

    fun activateApp() {
        // The whole body is skipped once CrashGuard reports SessionTracker as crashing, and any
        // throwable inside is reported against SessionTracker.
        if (!CrashGuard.isCrashing(SessionTracker::class.java)) {
            try {
                val str = payload as String
                val progressBarRefreshRunnable = owner as l_2?
                val z = progressBarRefreshRunnable?.g ?: false
                var enabled = false
                // The setting stays false when FeatureSettings is crash-disabled or throws, so
                // activation requires both the owner flag and the setting to be true.
                if (!CrashGuard.isCrashing(FeatureSettings::class.java)) {
                    try {
                        FeatureSettings.instance.ensureInitialized()
                        enabled = FeatureSettings.activationSetting.isEnabled()
                    } catch (th: Throwable) {
                        CrashGuard.handle(FeatureSettings::class.java, th)
                        enabled = false
                    }
                }
                if (z && enabled) {
                    val sessionTracker: SessionTracker = SessionTracker.instance
                    if (CrashGuard.isCrashing(sessionTracker)) {
                        return
                    }
                    try {
                        // Once started is set, later calls return here without queuing another
                        // task.
                        if (SessionTracker.started) { return }
                        SessionTracker.started = true
                        // The activation work runs on the Facebook SDK executor rather than on the
                        // calling thread.
                        FacebookSdkCore.getExecutor().execute(ActivateTask(str, 0))
                        return
                    } catch (th: Throwable) {
                        CrashGuard.handle(sessionTracker, th)
                        return
                    }
                }
                return
            } catch (th: Throwable) {
                CrashGuard.handle(SessionTracker::class.java, th)
            }
        }
    }
}
