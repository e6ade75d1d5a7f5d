/*
 * Serves as an analytics event, task callback, message source and database transform, with kind
 * steering invoke and get_2. apply runs the payload statement, reports how many events per
 * transport reached the retry limit, then deletes those events. The secondary constructor fixes
 * kind to 5 for the animation-base message.
 */
package androidx.media3.exoplayer.analytics

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.source.MediaLoadData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.EnhancedIntentService
import yads.d03
import yads.ge_2
import yads.ie_2
import yads.nh0
import yads.ug0

/** Shared callback whose behaviour is selected by [kind]. */
class RetryEventsTask(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : ListenerSet.Event<Any>,
    OnCompleteListener<Any?>,
    d03,
    l3.l_2.a_2,
    oi.b {

    /**
     * The arguments are stored swapped: the base name becomes payload and the second string
     * becomes target, which is the order get_2 reads them back in for kind 5.
     */
    constructor(animationBaseName: String?, thisLowercase: String?) : this(5, thisLowercase, animationBaseName)

    override fun apply(input: Any?): Any? {
        val database = input as SQLiteDatabase
        val store = target as l3.l_2
        database.compileStatement(payload as String).execute()
        // Counting happens before the delete so each transport's dropped events are reported
        // first; e.g. three events of one transport at 16 or more attempts give a single row with
        // count 3.
        val rawQuery = database.rawQuery(
            "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= " + 16
                    + " GROUP BY transport_name", null
        )
        try {
            while (rawQuery.moveToNext()) {
                // Each row passes its count and transport name to store.i with the
                // MAX_RETRIES_REACHED reason.
                store.i(rawQuery.getInt(0), g3.c.a_2.MAX_RETRIES_REACHED, rawQuery.getString(1))
            }
        } finally {
            rawQuery.close()
        }
        // Removes the same rows counted above, using the identical num_attempts threshold of 16.
        database.compileStatement(
            "DELETE FROM events WHERE num_attempts >= " + 16
        ).execute()
        return null
    }

    override fun invoke(listener: Any) {
        when (kind) {
            0 -> (listener as AnalyticsListener).onAudioDecoderReleased(
                target as AnalyticsListener.EventTime,
                payload as String
            )

            1 -> (listener as AnalyticsListener).onDownstreamFormatChanged(
                target as AnalyticsListener.EventTime,
                payload as MediaLoadData
            )

            else -> {
                val template = payload as ug0
                val writer = listener as ie_2
                nh0.a(target as ge_2, template, writer)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        EnhancedIntentService.b(
            target as EnhancedIntentService,
            payload as Intent,
            task
        )
    }

    override fun get_2(): Any {
        when (kind) {
            5 -> {
                return "Unsupported animation base - ${payload as String} (${target as String})"
            }

            else -> {
                val args = arrayOfNulls<Any?>(2)
                val cache = target as yc.b
                val ad = payload as yc.l_2
                args[0] = ad
                args[1] = cache.b(ad.c_3)
                return String.format("Remove ad from caches (%s, size - %s)", *args)
            }
        }
    }
}
