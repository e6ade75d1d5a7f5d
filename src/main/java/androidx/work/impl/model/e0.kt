/*
 * Runs the caller-supplied SQL in c and builds WorkSpec.WorkInfoPojo objects; for other b it hands
 * a raw query to RawWorkInfoDao_Impl.c. Cases 0 and 1 behave identically: d holds the values bound
 * to the query's parameters, and e is the WorkSpecDao_Impl whose b and a methods receive maps
 * keyed by work spec id. The statement is stepped twice. A first pass collects the ids, the maps
 * go to impl.b and impl.a, reset rewinds the statement, and a second pass reads each row into a
 * pojo, taking its tags and progress from the maps.
 */
package androidx.work.impl.model

import androidx.collection.ArrayMap
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.utils.NetworkRequestCompat

/** Single-argument function whose behaviour is selected by [b], running the query [c] with the captured values [d] and [e]. */
class e0(
    @JvmField val b: Int,
    @JvmField val c: String,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (b) {
            0, 1 -> {
                val list = d as List<String>
                val impl = e as WorkSpecDao_Impl
                val _connection = value as SQLiteConnection
                // c must select the id in column 0 and the remaining columns in the order read
                // below: state 1, output 2, run attempt count 3, generation 4, constraint columns
                // 5 to 13, and scheduling and backoff columns 14 to 22. A different column layout
                // reads the wrong values.
                val _stmt = _connection.prepare(c)
                try {
                    var _argIndex = 1
                    // Parameters are bound 1-based in list order, so a list of three ids fills
                    // slots 1, 2 and 3. The placeholders in c must line up with the entries of d.
                    for (_item in list) {
                        _stmt.bindText(_argIndex, _item)
                        _argIndex++
                    }
                    // Two maps are keyed by id. The first, of strings, is passed to impl.b and
                    // later read as tags. The second, of Data, is passed to impl.a and later read
                    // as progress.
                    val _stringToListAccumulator = ArrayMap<String, MutableList<String>>()
                    val _stringToListAccumulator_1 = ArrayMap<String, MutableList<Data>>()
                    while (_stmt.step()) {
                        val _tmpKey: String
                        _tmpKey = _stmt.getText(0)
                        // Each id gets an empty list the first time it appears. A repeated id
                        // reuses its existing list, so each map holds one entry per distinct id.
                        var _tmpCollection = _stringToListAccumulator.get(_tmpKey)
                        if (_tmpCollection == null) {
                            _tmpCollection = ArrayList()
                            _stringToListAccumulator.put(_tmpKey, _tmpCollection)
                        }
                        val _tmpKey_1: String
                        _tmpKey_1 = _stmt.getText(0)
                        var _tmpCollection_1 = _stringToListAccumulator_1.get(_tmpKey_1)
                        if (_tmpCollection_1 == null) {
                            _tmpCollection_1 = ArrayList()
                            _stringToListAccumulator_1.put(_tmpKey_1, _tmpCollection_1)
                        }
                    }
                    // reset rewinds the statement so the second loop reads the same rows again.
                    // Under SQLite's reset semantics, the values bound above stay in place.
                    _stmt.reset()
                    // Both maps are handed over with the same connection before the second pass
                    // reads any row, which is where their lists are consumed.
                    impl.b(_connection, _stringToListAccumulator)
                    impl.a(_connection, _stringToListAccumulator_1)
                    val _result: MutableList<WorkSpec.WorkInfoPojo> = mutableListOf()
                    while (_stmt.step()) {
                        val _tmp: WorkSpec.WorkInfoPojo
                        val _tmpId: String
                        _tmpId = _stmt.getText(0)
                        val _tmpState: WorkInfo.State
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(1).toInt()
                        // State, backoff policy and network type are stored as integers and
                        // decoded through WorkTypeConverters.
                        _tmpState = WorkTypeConverters.intToState(_tmp_1)
                        val _tmpOutput: Data
                        val _tmp_2: ByteArray
                        _tmp_2 = _stmt.getBlob(2)
                        // The output column is a blob that Data.fromByteArray turns back into
                        // Data.
                        _tmpOutput = Data.fromByteArray(_tmp_2)
                        val _tmpRunAttemptCount: Int
                        _tmpRunAttemptCount = _stmt.getLong(3).toInt()
                        val _tmpGeneration: Int
                        _tmpGeneration = _stmt.getLong(4).toInt()
                        val _tmpInitialDelay: Long
                        _tmpInitialDelay = _stmt.getLong(14)
                        val _tmpPeriodDuration: Long
                        _tmpPeriodDuration = _stmt.getLong(15)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = _stmt.getLong(16)
                        val _tmpBackoffPolicy: BackoffPolicy
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(17).toInt()
                        _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy(_tmp_3)
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = _stmt.getLong(18)
                        val _tmpLastEnqueueTime: Long
                        _tmpLastEnqueueTime = _stmt.getLong(19)
                        val _tmpPeriodCount: Int
                        _tmpPeriodCount = _stmt.getLong(20).toInt()
                        val _tmpNextScheduleTimeOverride: Long
                        _tmpNextScheduleTimeOverride = _stmt.getLong(21)
                        val _tmpStopReason: Int
                        _tmpStopReason = _stmt.getLong(22).toInt()
                        val _tmpConstraints: Constraints
                        val _tmpRequiredNetworkType: NetworkType
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(5).toInt()
                        _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType(_tmp_4)
                        val _tmpNetworkRequest: NetworkRequestCompat
                        val _tmp_5: ByteArray
                        _tmp_5 = _stmt.getBlob(6)
                        _tmpNetworkRequest = WorkTypeConverters.toNetworkRequest(_tmp_5)
                        val _tmpRequiresCharging: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _stmt.getLong(7).toInt()
                        // Constraint flags are stored as integers, and any nonzero value counts as
                        // true, so both 1 and 2 become true.
                        _tmpRequiresCharging = _tmp_6 != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _stmt.getLong(8).toInt()
                        _tmpRequiresDeviceIdle = _tmp_7 != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        val _tmp_8: Int
                        _tmp_8 = _stmt.getLong(9).toInt()
                        _tmpRequiresBatteryNotLow = _tmp_8 != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        val _tmp_9: Int
                        _tmp_9 = _stmt.getLong(10).toInt()
                        _tmpRequiresStorageNotLow = _tmp_9 != 0
                        val _tmpContentTriggerUpdateDelayMillis: Long
                        _tmpContentTriggerUpdateDelayMillis = _stmt.getLong(11)
                        val _tmpContentTriggerMaxDelayMillis: Long
                        _tmpContentTriggerMaxDelayMillis = _stmt.getLong(12)
                        val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
                        val _tmp_10: ByteArray
                        _tmp_10 = _stmt.getBlob(13)
                        _tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(_tmp_10)
                        // The Constraints object is assembled from columns 5 to 13 and passed in
                        // this argument order.
                        _tmpConstraints = Constraints(_tmpNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpContentTriggerUpdateDelayMillis, _tmpContentTriggerMaxDelayMillis, _tmpContentUriTriggers)
                        val _tmpTags: List<String>
                        val _tmpKey_2: String
                        _tmpKey_2 = _stmt.getText(0)
                        // getValue throws when a key is missing. Every id read in this pass was
                        // added during the first pass over the same rows, so the lookup finds it.
                        _tmpTags = _stringToListAccumulator.getValue(_tmpKey_2)
                        val _tmpProgress: List<Data>
                        val _tmpKey_3: String
                        _tmpKey_3 = _stmt.getText(0)
                        _tmpProgress = _stringToListAccumulator_1.getValue(_tmpKey_3)
                        _tmp = WorkSpec.WorkInfoPojo(_tmpId, _tmpState, _tmpOutput, _tmpInitialDelay, _tmpPeriodDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpStopReason, _tmpTags, _tmpProgress)
                        _result.add(_tmp)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // For b other than 0 and 1, d must be a RoomRawQuery and e a RawWorkInfoDao_Impl;
                // c is passed along with them.
                val impl = e as RawWorkInfoDao_Impl
                val _connection = value as SQLiteConnection
                RawWorkInfoDao_Impl.c(c, d as RoomRawQuery, impl, _connection)
            }
        }
    }
}
