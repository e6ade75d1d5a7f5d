/*
 * Packs several one-argument callbacks into one class. The constructor stores an integer selector
 * plus two captured values, and invoke uses the selector to decide how to cast those values and
 * the incoming argument before forwarding them. Selector 0 is the only branch with its own logic:
 * it runs a workspec query by id on the given SQLite connection and builds a
 * WorkSpec.WorkInfoPojo, with per-id lists passed through the captured WorkSpecDao_Impl. Every
 * other selector hands its values to a static helper and returns whatever that helper returns.
 */
package androidx.work.impl.model

import android.view.View
import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import kotlin.jvm.internal.Ref
import yads.a81
import yads.c75
import yads.d75
import yads.fw
import yads.ia5
import yads.ip0
import yads.iw
import yads.j60
import yads.lf3
import yads.lm2
import yads.np0
import yads.of1
import yads.qf1
import yads.qy1
import yads.sk1
import yads.t61
import yads.w94
import yads.y91

/**
 * One-argument callback whose behaviour is chosen by [selector]; [first] and [second] are the captured values.
 */
class DispatchFunction1(
    val selector: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * Fixes the selector at 6 and swaps the argument order: the String goes into first and the qy1
     * into second. Branch 6 reads them back in that layout when it calls qf1.a(second, key,
     * argument).
     */
    constructor(e: qy1, str: String) : this(6, str, e)

    /**
     * Nothing checks that the captured values match the selector, so a value of the wrong type
     * fails with ClassCastException at its cast. Any selector outside 0 to 7 falls through to the
     * last branch.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val id = first as String
            val dao = second as WorkSpecDao_Impl
            val connection = p1 as SQLiteConnection
            val statement = connection.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id=?")
            try {
                statement.bindText(1, id)
                val tagsById = ArrayMap<String, MutableList<String>>()
                val progressById = ArrayMap<String, MutableList<Data>>()
                // First pass collects the keys of the related rows to load.
                while (statement.step()) {
                    val tagsKey = statement.getText(0)
                    // Each returned id gets an empty list in both maps. containsKey skips a
                    // repeated id, so each map keeps one list per id.
                    if (!tagsById.containsKey(tagsKey)) {
                        tagsById.put(tagsKey, ArrayList())
                    }
                    val progressKey = statement.getText(0)
                    if (!progressById.containsKey(progressKey)) {
                        progressById.put(progressKey, ArrayList())
                    }
                }
                // The first loop has consumed every row, so without reset the step below would
                // return false and the method would always yield null. reset rewinds the same
                // bound query so it can be read a second time.
                statement.reset()
                // Both maps reach the DAO after all keys are known and before any row is read
                // back, so the lists are in place when the result is built.
                dao.b(connection, tagsById)
                dao.a(connection, progressById)
                // Only the first row is turned into a result, and a query that matched nothing
                // gives null.
                if (statement.step()) {
                    val workId = statement.getText(0)
                    val state = WorkTypeConverters.intToState(statement.getLong(1).toInt())
                    val output = Data.fromByteArray(statement.getBlob(2))
                    val runAttemptCount = statement.getLong(3).toInt()
                    val generation = statement.getLong(4).toInt()
                    val initialDelay = statement.getLong(14)
                    val intervalDuration = statement.getLong(15)
                    val flexDuration = statement.getLong(16)
                    val backoffPolicy = WorkTypeConverters.intToBackoffPolicy(statement.getLong(17).toInt())
                    val backoffDelayDuration = statement.getLong(18)
                    val lastEnqueueTime = statement.getLong(19)
                    val periodCount = statement.getLong(20).toInt()
                    val nextScheduleTimeOverride = statement.getLong(21)
                    val stopReason = statement.getLong(22).toInt()
                    val requiredNetworkType = WorkTypeConverters.intToNetworkType(statement.getLong(5).toInt())
                    val requiredNetworkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(6))
                    // Integer flags become booleans by comparing with zero, so 1 gives true and 0
                    // gives false.
                    val requiresCharging = statement.getLong(7).toInt() != 0
                    val requiresDeviceIdle = statement.getLong(8).toInt() != 0
                    val requiresBatteryNotLow = statement.getLong(9).toInt() != 0
                    val requiresStorageNotLow = statement.getLong(10).toInt() != 0
                    val triggerContentUpdateDelay = statement.getLong(11)
                    val triggerMaxContentDelay = statement.getLong(12)
                    val contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(13))
                    val constraints = Constraints(
                        requiredNetworkRequest,
                        requiredNetworkType,
                        requiresCharging,
                        requiresDeviceIdle,
                        requiresBatteryNotLow,
                        requiresStorageNotLow,
                        triggerContentUpdateDelay,
                        triggerMaxContentDelay,
                        contentUriTriggers,
                    )
                    // getValue throws if the id is absent from the map. The first pass put every
                    // returned id into both maps, and this lookup relies on that.
                    val tags = tagsById.getValue(statement.getText(0))
                    val progress = progressById.getValue(statement.getText(0))
                    WorkSpec.WorkInfoPojo(
                        workId, state, output, initialDelay, intervalDuration, flexDuration, constraints,
                        runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount,
                        generation, nextScheduleTimeOverride, stopReason, tags, progress,
                    )
                } else {
                    null
                }
            } finally {
                // Runs on every exit path, including a thrown exception, so the prepared statement
                // is closed either way.
                statement.close()
            }
        }
        1 -> {
            (first as el.e).unlock((second as el.e.a_2).c)
            Unit
        }
        2 -> {
            val target = second as c75
            d75.a(first as Ref.ObjectRef<*>, target, p1 as ia5)
        }
        3 -> {
            val source = second as fw
            fw.a(first as iw, source, p1 as Throwable)
        }
        4 -> {
            val target = second as j60
            lf3.b(first as lf3, target, p1 as w94)
        }
        5 -> {
            val view = second as View
            np0.a(first as np0, view, p1 as ip0)
        }
        6 -> {
            val key = first as String
            val k = p1 as of1
            qf1.a(second as qy1, key, k)
        }
        7 -> {
            val target = second as y91
            sk1.a(first as sk1, target, p1 as String)
        }
        else -> {
            val target = second as a81
            t61.a(first as Ref.ObjectRef<*>, target, p1 as lm2)
        }
    }
}
