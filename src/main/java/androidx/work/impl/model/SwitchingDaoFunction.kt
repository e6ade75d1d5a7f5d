/*
 * Combines two captured values with a call-time input into a single-argument function whose
 * integer variant selects the body. Variant 0 inserts a captured Preference through a DAO's insert
 * adapter. Variant 1 loads every work spec linked to a unique work name and builds WorkInfoPojo
 * objects carrying their tags and progress. The remaining variants pass the captured values and
 * the input to static helpers. Both database branches expect the caller to supply the
 * SQLiteConnection as the input.
 */
package androidx.work.impl.model

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.utils.NetworkRequestCompat
import kotlin.jvm.internal.Ref
import yads.bp2
import yads.ia5
import yads.pa5
import yads.ul2

/** Single-argument function whose body is chosen by [variant]; [first] and [second] are its captured values. */
class SwitchingDaoFunction(
  @JvmField val variant: Int,
  @JvmField val first: Any?,
  @JvmField val second: Any?,
) : (Any?) -> Any? {

  override fun invoke(input: Any?): Any? {
    return when (variant) {
      0 -> {
        val _connection = input as SQLiteConnection
        (first as PreferenceDao_Impl).__insertAdapterOfPreference.insert(_connection, second as Preference)
        // The insert result is discarded; callers of this variant get Unit.
        Unit
      }
      1 -> {
        val name = first as String
        val dao = second as WorkSpecDao_Impl
        val _connection = input as SQLiteConnection
        // The subquery matches spec ids through the workname table, so one name can yield several
        // specs. Rows are read below by fixed positions 0 to 22 in this select list, so adding or
        // reordering a column means updating every index in the second loop.
        val sql = "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)"
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
          var _argIndex = 1
          _stmt.bindText(_argIndex, name)
          // The id is column 0 and serves as the key for both relationship maps.
          val _columnIndexOfId = 0
          // Both maps are keyed by work spec id and are filled with empty lists in the first pass,
          // so the relationship fetchers know which ids to load.
          val _tmpMapResultCollection: ArrayMap<String, MutableList<Data>> = ArrayMap<String, MutableList<Data>>()
          val _tmpMapWorkTagCollection: ArrayMap<String, MutableList<String>> = ArrayMap<String, MutableList<String>>()
          // This first pass only collects ids. The containsKey checks keep an existing list
          // instead of replacing it when an id repeats.
          while (_stmt.step()) {
            val _tmpKey: String = _stmt.getText(_columnIndexOfId)
            if (!_tmpMapWorkTagCollection.containsKey(_tmpKey)) {
              _tmpMapWorkTagCollection.put(_tmpKey, ArrayList<String>())
            }
            val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
            if (!_tmpMapResultCollection.containsKey(_tmpKey_1)) {
              _tmpMapResultCollection.put(_tmpKey_1, ArrayList<Data>())
            }
          }
          // Rewinds the same prepared statement so the second pass can step the rows again without
          // preparing or binding the query a second time.
          _stmt.reset()
          // The fetchers fill the map lists in place. They must run after the first pass has
          // registered the ids and before the second pass reads the lists.
          dao.__fetchRelationshipWorkTagAsjavaLangString(_connection, _tmpMapWorkTagCollection)
          dao.__fetchRelationshipWorkProgressAsandroidxWorkData(_connection, _tmpMapResultCollection)
          val _result: MutableList<WorkSpec.WorkInfoPojo> = mutableListOf<WorkSpec.WorkInfoPojo>()
          while (_stmt.step()) {
            val _tmpId: String
            _tmpId = _stmt.getText(0)
            val _tmpState: WorkInfo.State
            // State, backoff policy and network type are stored as integers and converted back to
            // their enums.
            _tmpState = WorkTypeConverters.intToState(_stmt.getLong(1).toInt())
            val _tmpOutput: Data
            _tmpOutput = Data.fromByteArray(_stmt.getBlob(2))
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
            val _tmpNextScheduleTimeOverride: Long
            _tmpNextScheduleTimeOverride = _stmt.getLong(21)
            val _tmpStopReason: Int
            _tmpStopReason = _stmt.getLong(22).toInt()
            val _tmpConstraints: Constraints
            val _tmpRequiredNetworkType: NetworkType
            // Constraints are rebuilt from columns 5 to 13, not in the order the constructor takes
            // them.
            _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType(_stmt.getLong(5).toInt())
            val _tmpRequiredNetworkRequestCompat: NetworkRequestCompat?
            _tmpRequiredNetworkRequestCompat = WorkTypeConverters.toNetworkRequest(_stmt.getBlob(6))
            val _tmpRequiresCharging: Boolean
            // Flags are stored as integers. Any nonzero value reads as true; for example, 1 gives
            // true and 0 gives false.
            _tmpRequiresCharging = _stmt.getLong(7).toInt() != 0
            val _tmpRequiresDeviceIdle: Boolean
            _tmpRequiresDeviceIdle = _stmt.getLong(8).toInt() != 0
            val _tmpRequiresBatteryNotLow: Boolean
            _tmpRequiresBatteryNotLow = _stmt.getLong(9).toInt() != 0
            val _tmpRequiresStorageNotLow: Boolean
            _tmpRequiresStorageNotLow = _stmt.getLong(10).toInt() != 0
            val _tmpContentUpdateTriggerDelayMillis: Long
            _tmpContentUpdateTriggerDelayMillis = _stmt.getLong(11)
            val _tmpContentTriggerMaxDelayMillis: Long
            _tmpContentTriggerMaxDelayMillis = _stmt.getLong(12)
            val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
            val _tmp: ByteArray
            _tmp = _stmt.getBlob(13)
            _tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(_tmp)
            _tmpConstraints = Constraints(_tmpRequiredNetworkRequestCompat, _tmpRequiredNetworkType,
                _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow,
                _tmpRequiresStorageNotLow, _tmpContentUpdateTriggerDelayMillis,
                _tmpContentTriggerMaxDelayMillis, _tmpContentUriTriggers)
            val _tmpTagsCollection: MutableList<String>
            val _tmpKey_2: String
            _tmpKey_2 = _stmt.getText(0)
            // getValue throws if the key is absent. Each id reached here was registered during the
            // first pass, as long as both passes return the same rows.
            _tmpTagsCollection = _tmpMapWorkTagCollection.getValue(_tmpKey_2)
            val _tmpProgressCollection: MutableList<Data>
            val _tmpKey_3: String
            _tmpKey_3 = _stmt.getText(0)
            _tmpProgressCollection = _tmpMapResultCollection.getValue(_tmpKey_3)
            // Each pojo receives the shared list objects from the maps, not copies.
            _result.add(WorkSpec.WorkInfoPojo(_tmpId, _tmpState, _tmpOutput, _tmpInitialDelay,
                _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount,
                _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpPeriodCount,
                _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpStopReason, _tmpTagsCollection,
                _tmpProgressCollection))
          }
          // Returns straight from invoke, and the finally block still closes the statement. A name
          // with no matching specs yields an empty list.
          return _result
        } finally {
          _stmt.close()
        }
      }
      2 -> {
        val function = second as Function1<*, *>
        val item = input as ia5?
        pa5.a(first as pa5, function, item)
      }
      else -> {
        val ref = second as Ref.ObjectRef<*>
        val item = input as bp2?
        ul2.a(first as ul2, ref, item)
      }
    }
  }
}
