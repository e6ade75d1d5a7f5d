/*
 * Routes a few callback roles through one object keyed by kind, casting the stored target and
 * payload on each call. invoke reports an audio codec error to an analytics listener for kind 0
 * and writes a template through nh0.a for any other kind. get_2 formats a missing-parameters
 * message from two strings, and the consent-form failure callback forwards its error with both
 * stored values. Every method other than invoke ignores kind, so each works only when target and
 * payload have the types it casts to.
 */
package androidx.media3.exoplayer.analytics

import androidx.media3.common.util.ListenerSet
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.auth.FirebaseUser
import com.norvomex.firebase.FBAuth
import yads.d03
import yads.ge_2
import yads.ia0
import yads.ie_2
import yads.nh0

/** Shared callback whose behaviour is selected by [kind]. */
class ListenerEventTask(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : ListenerSet.Event<Any>,
    UserMessagingPlatform.OnConsentFormLoadFailureListener,
    OnCompleteListener<Any?>,
    d03,
    oi.b {
    override fun invoke(listener: Any) {
        when (kind) {
            0 -> (listener as AnalyticsListener).onAudioCodecError(
                target as AnalyticsListener.EventTime,
                payload as Exception
            )

            else -> {
                val template = payload as ia0
                val writer = listener as ie_2
                nh0.a(target as ge_2, template, writer)
            }
        }
    }

    /**
     * This ignores kind: payload must be a FirebaseUser and target a qa.ReloadCallback.
     */
    override fun onComplete(task: Task<Any?>) {
        FBAuth.onReloadComplete(
            payload as FirebaseUser,
            target as qa.ReloadCallback,
            task
        )
    }

    override fun get_2(): Any {
        return "Not enough parameters - ${target as String} (${payload as String})"
    }

    override fun onConsentFormLoadFailure(formError: FormError) {
        com.applovin.impl.privacy.cmp.a_2.a(
            target as com.applovin.impl.privacy.cmp.a_2,
            payload as com.applovin.impl.privacy.cmp.a_2.a_3,
            formError
        )
    }
}
