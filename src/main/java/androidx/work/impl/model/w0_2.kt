/*
 * Dispatches on kind to one of four jobs. Kind 0 loads every workspec linked to one workname name
 * as a WorkSpec.WorkInfoPojo. A first scan of the rows seeds tag and progress maps by id, and the
 * maps go to the WorkSpecDao_Impl in second. After reset, a second scan builds the results. The
 * other kinds cast first, second and the argument and forward them to np0.a, sv.a or Hd.a.
 */
package androidx.work.impl.model

import android.view.View
import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.utils.NetworkRequestCompat
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hd
import yads.np0
import yads.sv
import yads.vv

/**
 * first and second carry different types per kind. Kind 0 uses a name String and a
 * WorkSpecDao_Impl, kind 1 an np0 and a View, kind 2 a vv and an sv, and every other kind an Hd
 * and an InMobiAdRequestStatus.
 */
class w0_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val _p1 = p1 as SQLiteConnection
                val _sql = "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)"
                val _stmt = _p1.prepare(_sql)
                try {
                    val _argIndex = 1
                    // Parameter 1 is the name in the workname subquery; it stays bound across the
                    // reset below.
                    _stmt.bindText(_argIndex, (first as String))
                    val _collectionTag: ArrayMap<String, MutableList<String>> = ArrayMap()
                    val _collectionProgress: ArrayMap<String, MutableList<Data>> = ArrayMap()
                    // In the seeding pass, containsKey guards each put, so an id seen more than
                    // once gets its list only the first time.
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
                    // Rewinding lets the same result be stepped a second time without preparing it
                    // again; the seeded maps then go to second before the rows are turned into
                    // pojos.
                    _stmt.reset()
                    (second as WorkSpecDao_Impl).b(_p1, _collectionTag)
                    (second).a(_p1, _collectionProgress)
                    val _result: MutableList<WorkSpec.WorkInfoPojo> = ArrayList()
                    // Each column index matches the position in the SELECT list; for example,
                    // getLong(17) is backoff_policy and getBlob(13) is content_uri_triggers.
                    while (_stmt.step()) {
                        val _tmpId: String
                        _tmpId = _stmt.getText(0)
                        val _tmpState: WorkInfo.State
                        _tmpState = WorkTypeConverters.intToState(_stmt.getLong(1).toInt())
                        val _tmpOutput: Data
                        val _tmp = _stmt.getBlob(2)
                        // output, required_network_request and content_uri_triggers are blobs,
                        // each turned back into its type by Data or WorkTypeConverters.
                        _tmpOutput = Data.Companion.fromByteArray(_tmp)
                        val _tmpRunAttemptCount: Int
                        // Integer columns come back as Long and are narrowed with toInt.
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
                        val _tmp_1 = _stmt.getBlob(6)
                        _tmpRequiredNetworkRequestCompat = WorkTypeConverters.toNetworkRequest(_tmp_1)
                        val _tmpRequiresCharging: Boolean
                        // A stored 0 becomes false and any other value becomes true.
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
                        val _tmp_2 = _stmt.getBlob(13)
                        _tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(_tmp_2)
                        val _tmpConstraints: Constraints
                        // The constraint fields are bundled into a Constraints before the pojo is
                        // built.
                        _tmpConstraints = Constraints(_tmpRequiredNetworkRequestCompat, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
                        val _tmpTags: List<String>
                        val _tmpKey_2 = _stmt.getText(0)
                        // Both lookups use the row id. getValue would throw NoSuchElementException
                        // for an id missing from the maps, and the seeding pass puts in every id
                        // it saw.
                        _tmpTags = _collectionTag.getValue(_tmpKey_2)
                        val _tmpProgress: List<Data>
                        val _tmpKey_3 = _stmt.getText(0)
                        _tmpProgress = _collectionProgress.getValue(_tmpKey_3)
                        // Rows are added in the order the query returns them.
                        _result.add(WorkSpec.WorkInfoPojo(_tmpId, _tmpState, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpPeriodCount, _tmpGeneration, _tmpScheduleRequestedAt, _tmpStopReason, _tmpTags, _tmpProgress))
                    }
                    _result
                } finally {
                    // Closing here covers both the normal return and any exception from the two
                    // passes.
                    _stmt.close()
                }
            }
            1 -> {
                val _p1 = p1 as String
                // Returns whatever np0.a gives for the stored np0 and View and the String
                // argument.
                np0.a(first as np0, (second as View), _p1)
            }
            2 -> {
                val _p1 = p1 as Throwable
                val _p2 = second as sv
                // The argument order is the vv from first, then the sv from second, then the
                // Throwable argument.
                sv.a(first as vv, _p2, _p1)
            }
            else -> {
                val _p1 = p1 as InMobiNative
                // The InMobiNative argument goes last, after the stored Hd and the request status.
                Hd.a(first as Hd, (second as InMobiAdRequestStatus), _p1)
            }
        }
    }
}
