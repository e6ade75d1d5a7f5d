/*
 * Collects several callback roles under one object selected by kind: analytics events for kinds 0
 * and 1, a template write for other kinds, a future resolver and a database transform. apply reads
 * pending events for a transport context up to config.c(), widens the search to other levels until
 * that limit is filled, then joins each event with its rows from event_metadata and rebuilds it in
 * place. attachCompleter runs the payload function on the target executor alongside a cancellation
 * flag.
 */
package androidx.media3.exoplayer.analytics

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.audio.AudioSink
import androidx.work.DirectExecutor
import com.applovin.impl.g7_2
import com.applovin.impl.l2_2
import com.applovin.impl.t2_2
import com.applovin.impl.u2_2
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import yads.bm5
import yads.cz2
import yads.d03
import yads.ee4
import yads.ge_2
import yads.ie_2
import yads.nh0

/** Shared callback whose behaviour is selected by [kind]. */
class EventRouter(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : ListenerSet.Event<Any>,
    CallbackToFutureAdapter.Resolver<Any?>,
    u2_2.a_2, com.applovin.impl.d.b,
    ee4, d03,
    l3.l_2.a_2 {

    override fun invoke(listener: Any) {
        when (kind) {
            0 -> (listener as AnalyticsListener).onAvailableCommandsChanged(
                target as AnalyticsListener.EventTime,
                payload as Player.Commands
            )

            1 -> (listener as AnalyticsListener).onAudioTrackReleased(
                target as AnalyticsListener.EventTime,
                payload as AudioSink.AudioTrackConfig
            )

            else -> {
                val template = payload as String
                val writer = listener as ie_2
                nh0.a(target as ge_2, template, writer)
            }
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The same flag instance is passed to a5.y for the cancellation listener and to the task,
        // so both hold one shared state.
        val cancelled = AtomicBoolean(false)
        completer.addCancellationListener(a5.y(cancelled, 1), DirectExecutor.INSTANCE)
        val task = androidx.work.h_2(cancelled, completer, payload as Function0<*>, 0)
        val executor = target as Executor
        executor.execute(task)
        // Unit is the value attachCompleter reports back to CallbackToFutureAdapter.
        return Unit
    }

    override fun a(value: bm5) {
        cz2.a(
            target as String,
            payload as Function1<*, *>,
            value
        )
    }

    override fun apply(input: Any?): Any? {
        val database = input as SQLiteDatabase
        val store = target as l3.l_2
        val config = store.e
        val pageSize = config.c()
        val transportContext = payload as d3.j_2
        val iterable = store.q(
            database,
            transportContext,
            pageSize
        )
        // Each other level fills only the remaining room: with c() of 100 and 60 events already
        // found, the next level is asked for at most 40, and the loop stops once no room is left.
        for (level in a3.e.values()) {
            // Identity comparison skips the context's own level, which the first query already
            // covered.
            if (level !== transportContext.c) {
                val existingEventsSize = config.c() - iterable.size
                if (existingEventsSize <= 0) {
                    break
                }
                val newEvents = store.q(
                    database,
                    transportContext.d(level),
                    existingEventsSize
                )
                iterable.addAll(newEvents)
            }
        }
        val hashMap = HashMap<Any?, Any?>()
        val stringBuilder = StringBuilder()
        // Builds a clause like event_id IN (4,7,9) from the ids of the collected events, with
        // commas only between entries.
        stringBuilder.append("event_id IN (")
        for (i in iterable.indices) {
            stringBuilder.append((iterable[i] as l3.g).b())
            if (i < iterable.size - 1) {
                stringBuilder.append(',')
            }
        }
        stringBuilder.append(')')
        val query = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            stringBuilder.toString(),
            null as Array<String?>?,
            null as String?,
            null as String?,
            null as String?
        )
        // The finally block closes the cursor even if reading a row fails.
        try {
            while (query.moveToNext()) {
                val long = query.getLong(0)
                // Rows are grouped by event id into sets, so a repeated name and value pair for
                // one event is kept once.
                val set = hashMap.getOrPut(long) { HashSet<Any?>() } as MutableSet<l3.l_2.b>
                set.add(l3.l_2.b(query.getString(1), query.getString(2)))
            }
        } finally {
            query.close()
        }
        val listIterator = iterable.listIterator()
        while (listIterator.hasNext()) {
            val indexedValue = listIterator.next() as l3.g
            // Events with no metadata rows keep their original object.
            if (!hashMap.containsKey(indexedValue.b())) {
                continue
            }
            val eventBuilder = indexedValue.a().i()
            for (metadata in (hashMap[indexedValue.b()] as Set<l3.l_2.b>)) {
                eventBuilder.a(metadata.a, metadata.b)
            }
            val eventId = indexedValue.b()
            val eventContext = indexedValue.c()
            val event = eventBuilder.b()
            // set replaces the element in place, so the returned list keeps the order produced by
            // the queries above.
            listIterator.set(l3.b(eventId, eventContext, event))
        }
        return iterable
    }

    override fun a(position: l2_2, item: t2_2) {
        g7_2.a(
            target as g7_2,
            payload as com.applovin.impl.sdk.l_2,
            position,
            item
        )
    }

    override fun a(activity: Activity) {
        com.applovin.impl.q_2.b(
            target as com.applovin.impl.n_2,
            payload as com.applovin.impl.sdk.l_2,
            activity as MaxDebuggerAdUnitWaterfallsListActivity
        )
    }
}
