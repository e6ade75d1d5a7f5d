/*
 * Behaves as a one-argument function chosen by kind. Kind 0 runs on a SQLiteConnection: it selects
 * every workspec whose id is linked to a given name in workname and steps the result twice.
 * Between the two passes, the tag and progress maps go to the WorkSpecDao_Impl held in second. The
 * second pass builds one WorkSpec.WorkInfoPojo per row, with that row's tags and progress lists.
 * The other kinds cast the stored values and the argument and pass them on to other routines.
 */
package androidx.work.impl.model

import android.content.Context
import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.utils.NetworkRequestCompat
import yads.m13
import yads.sk1
import yads.y91

/**
 * first and second are untyped and each branch casts them. Kind 0 needs a name String and a
 * WorkSpecDao_Impl, kind 1 needs a String and a Context, and any other kind needs an sk1 and a
 * y91.
 */
class v0(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {
    /**
     * The Context comes first in this parameter list but is stored in second, and kind is fixed at
     * 1.
     */
    constructor(second: Context, first: String) : this(1, first, second)
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val _p1 = p1 as SQLiteConnection
                val _sql = "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)"
                val _stmt = _p1.prepare(_sql)
                try {
                    // The name is bound once; reset below keeps that binding, so the second pass
                    // runs the same query.
                    _stmt.bindText(1, (first as String))
                    // Both maps are keyed by workspec id and hold one list per id.
                    val _collectionTag: ArrayMap<String, MutableList<String>> = ArrayMap()
                    val _collectionProgress: ArrayMap<String, MutableList<Data>> = ArrayMap()
                    // The first pass reads only column 0 and puts an empty list under each new id,
                    // so a repeated id keeps the list it already has.
                    while (_stmt.step()) {
                        val _key = _stmt.getText(0)
                        if (!_collectionTag.containsKey(_key)) {
                            _collectionTag.put(_key, ArrayList())
                        }
                        val _key_1 = _stmt.getText(0)
                        if (!_collectionProgress.containsKey(_key_1)) {
                            _collectionProgress.put(_key_1, ArrayList())
                        }
                    }
                    // reset rewinds the statement to before its first row, and the two filled maps
                    // are handed to second before the rows are read again.
                    _stmt.reset()
                    (second as WorkSpecDao_Impl).b(_p1, _collectionTag)
                    (second).a(_p1, _collectionProgress)
                    val _result: MutableList<WorkSpec.WorkInfoPojo> = ArrayList()
                    // Column numbers follow the SELECT list: 0 is id, 5 to 13 are the constraint
                    // columns, and 14 to 22 are the timing, backoff and stop columns, which are
                    // read here out of order.
                    while (_stmt.step()) {
                        val _tmpId: String
                        _tmpId = _stmt.getText(0)
                        val _tmpState: WorkInfo.State
                        // State, backoff policy and network type are stored as integers and mapped
                        // back through WorkTypeConverters.
                        _tmpState = WorkTypeConverters.intToState(_stmt.getLong(1).toInt())
                        val _tmpOutput: Data
                        val _tmp: ByteArray
                        _tmp = _stmt.getBlob(2)
                        _tmpOutput = Data.Companion.fromByteArray(_tmp)
                        val _tmpRunAttemptCount: Int
                        _tmpRunAttemptCount = _stmt.getLong(3).toInt()
                        val _tmpGeneration: Int
                        _tmpGeneration = _stmt.getLong(4).toInt()
                        val _tmpInitialDelay: Long
                        _tmpInitialDelay = _stmt.getLong(14)
                        val _tmpIntervalDuration: Long
                        _tmpIntervalDuration = _stmt.getLong(15)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = _stmt.getLong(16)
                        val _tmpBackoffPolicy: BackoffPolicy
                        _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy(_stmt.getLong(17).toInt())
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = _stmt.getLong(18)
                        val _tmpLastEnqueueTime: Long
                        _tmpLastEnqueueTime = _stmt.getLong(19)
                        val _tmpPeriodCount: Int
                        _tmpPeriodCount = _stmt.getLong(20).toInt()
                        val _tmpScheduleRequestedAt: Long
                        _tmpScheduleRequestedAt = _stmt.getLong(21)
                        val _tmpStopReason: Int
                        _tmpStopReason = _stmt.getLong(22).toInt()
                        val _tmpRequiredNetworkType: NetworkType
                        _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType(_stmt.getLong(5).toInt())
                        val _tmpRequiredNetworkRequestCompat: NetworkRequestCompat
                        val _tmp_1: ByteArray
                        _tmp_1 = _stmt.getBlob(6)
                        _tmpRequiredNetworkRequestCompat = WorkTypeConverters.toNetworkRequest(_tmp_1)
                        val _tmpRequiresCharging: Boolean
                        // Any non-zero value counts as true, so 1 gives true and 0 gives false.
                        _tmpRequiresCharging = _stmt.getLong(7).toInt() != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        _tmpRequiresDeviceIdle = _stmt.getLong(8).toInt() != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        _tmpRequiresBatteryNotLow = _stmt.getLong(9).toInt() != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        _tmpRequiresStorageNotLow = _stmt.getLong(10).toInt() != 0
                        val _tmpTriggerContentUpdateDelay: Long
                        _tmpTriggerContentUpdateDelay = _stmt.getLong(11)
                        val _tmpTriggerMaxContentDelay: Long
                        _tmpTriggerMaxContentDelay = _stmt.getLong(12)
                        val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
                        val _tmp_2: ByteArray
                        _tmp_2 = _stmt.getBlob(13)
                        _tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(_tmp_2)
                        val _tmpConstraints: Constraints
                        // The nine constraint values are gathered into one Constraints, in the
                        // order the constructor takes them.
                        _tmpConstraints = Constraints(_tmpRequiredNetworkRequestCompat, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
                        val _tmpTags: List<String>
                        val _tmpKey_2: String
                        _tmpKey_2 = _stmt.getText(0)
                        // getValue throws when the key is absent. The first pass put an entry
                        // under every id the query returned, so each row here is expected to find
                        // its list.
                        _tmpTags = _collectionTag.getValue(_tmpKey_2)
                        val _tmpProgress: List<Data>
                        val _tmpKey_3: String
                        _tmpKey_3 = _stmt.getText(0)
                        _tmpProgress = _collectionProgress.getValue(_tmpKey_3)
                        _result.add(WorkSpec.WorkInfoPojo(_tmpId, _tmpState, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount,
                            _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpPeriodCount, _tmpGeneration, _tmpScheduleRequestedAt,
                            _tmpStopReason, _tmpTags, _tmpProgress)
                        )
                    }
                    _result
                } finally {
                    // The statement is closed on every exit, including a failed cast or a
                    // converter that throws.
                    _stmt.close()
                }
            }
            // Kind 1 forwards the stored Context and String, plus the String argument, to m13.a
            // and returns its result.
            1 -> {
                val _p1 = p1 as String
                m13.a(second as Context, (first as String), _p1)
            }
            else -> {
                // Any kind other than 0 and 1 takes a Boolean argument and passes it to sk1.a with
                // the stored values.
                val _p1 = p1 as Boolean
                sk1.a(first as sk1, (second as y91), _p1)
            }
        }
    }
}
