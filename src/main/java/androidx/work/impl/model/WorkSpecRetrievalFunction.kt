/*
 * Produces a single-argument function from a captured long and an integer variant. Variant 0
 * reads, on the supplied SQLiteConnection, every work spec enqueued at or after the captured time
 * whose state is one of three integer codes, newest enqueue first, and rebuilds each row into a
 * full WorkSpec with its Constraints. Any other variant treats the captured long as a timeout,
 * passes it to a static check and then stores it on the configuration object given as input.
 * Column positions are resolved by name before stepping, so the SELECT * mapping does not depend
 * on the table's column order.
 */
package androidx.work.impl.model

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.impl.utils.NetworkRequestCompat

/** Single-argument function whose body is chosen by [variant]; [value] is a start time or a timeout in milliseconds. */
class WorkSpecRetrievalFunction(
  @JvmField val value: Long,
  @JvmField val variant: Int,
) : (Any?) -> Any? {

  override fun invoke(input: Any?): Any? {
    return when (variant) {
      0 -> {
        val _connection = input as SQLiteConnection
        // The bound is inclusive. With a bound of 1000, a row enqueued at 1000 is returned and a
        // row at 999 is not. The descending order puts the most recently enqueued spec first.
        val sql = "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC"
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
          var _argIndex = 1
          // The captured long is the only parameter and fills the single placeholder.
          _stmt.bindLong(_argIndex, value)
          // Each lookup throws when the result lacks that column, so a schema missing any of these
          // columns fails before any row is read rather than partway through the loop.
          val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfState = getColumnIndexOrThrow(_stmt, "state")
          val _columnIndexOfWorkerClassName = getColumnIndexOrThrow(_stmt, "worker_class_name")
          val _columnIndexOfInputMergerClassName = getColumnIndexOrThrow(_stmt, "input_merger_class_name")
          val _columnIndexOfInput = getColumnIndexOrThrow(_stmt, "input")
          val _columnIndexOfOutput = getColumnIndexOrThrow(_stmt, "output")
          val _columnIndexOfInitialDelay = getColumnIndexOrThrow(_stmt, "initial_delay")
          val _columnIndexOfIntervalDuration = getColumnIndexOrThrow(_stmt, "interval_duration")
          val _columnIndexOfFlexDuration = getColumnIndexOrThrow(_stmt, "flex_duration")
          val _columnIndexOfRunAttemptCount = getColumnIndexOrThrow(_stmt, "run_attempt_count")
          val _columnIndexOfBackoffPolicy = getColumnIndexOrThrow(_stmt, "backoff_policy")
          val _columnIndexOfBackoffDelayDuration = getColumnIndexOrThrow(_stmt, "backoff_delay_duration")
          val _columnIndexOfLastEnqueueTime = getColumnIndexOrThrow(_stmt, "last_enqueue_time")
          val _columnIndexOfMinimumRetentionDuration = getColumnIndexOrThrow(_stmt, "minimum_retention_duration")
          val _columnIndexOfScheduleRequestedAt = getColumnIndexOrThrow(_stmt, "schedule_requested_at")
          val _columnIndexOfRunInForeground = getColumnIndexOrThrow(_stmt, "run_in_foreground")
          val _columnIndexOfOutOfQuotaPolicy = getColumnIndexOrThrow(_stmt, "out_of_quota_policy")
          val _columnIndexOfPeriodCount = getColumnIndexOrThrow(_stmt, "period_count")
          val _columnIndexOfGeneration = getColumnIndexOrThrow(_stmt, "generation")
          val _columnIndexOfNextScheduleTimeOverride = getColumnIndexOrThrow(_stmt, "next_schedule_time_override")
          val _columnIndexOfNextScheduleTimeOverrideGeneration = getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation")
          val _columnIndexOfStopReason = getColumnIndexOrThrow(_stmt, "stop_reason")
          val _columnIndexOfTraceTag = getColumnIndexOrThrow(_stmt, "trace_tag")
          val _columnIndexOfBackoffOnSystemInterruptions = getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions")
          val _columnIndexOfRequiredNetworkType = getColumnIndexOrThrow(_stmt, "required_network_type")
          val _columnIndexOfRequiredNetworkRequest = getColumnIndexOrThrow(_stmt, "required_network_request")
          val _columnIndexOfRequiresCharging = getColumnIndexOrThrow(_stmt, "requires_charging")
          val _columnIndexOfRequiresDeviceIdle = getColumnIndexOrThrow(_stmt, "requires_device_idle")
          val _columnIndexOfRequiresBatteryNotLow = getColumnIndexOrThrow(_stmt, "requires_battery_not_low")
          val _columnIndexOfRequiresStorageNotLow = getColumnIndexOrThrow(_stmt, "requires_storage_not_low")
          val _columnIndexOfContentUpdateTriggerDelayMillis = getColumnIndexOrThrow(_stmt, "trigger_content_update_delay")
          val _columnIndexOfContentTriggerMaxDelayMillis = getColumnIndexOrThrow(_stmt, "trigger_max_content_delay")
          val _columnIndexOfContentUriTriggers = getColumnIndexOrThrow(_stmt, "content_uri_triggers")
          // Stays empty, and is returned as such, when no row passes the filter.
          val _result: MutableList<WorkSpec> = mutableListOf<WorkSpec>()
          while (_stmt.step()) {
            val _item: WorkSpec
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpState: WorkInfo.State
            _tmpState = WorkTypeConverters.intToState(_stmt.getLong(_columnIndexOfState).toInt())
            val _tmpWorkerClassName: String
            _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
            val _tmpInputMergerClassName: String
            _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName)
            val _tmpInput: Data
            val _tmp: ByteArray
            _tmp = _stmt.getBlob(_columnIndexOfInput)
            // The input and output columns hold serialized Data blobs that are decoded per row.
            _tmpInput = Data.fromByteArray(_tmp)
            val _tmpOutput: Data
            val _tmp_1: ByteArray
            _tmp_1 = _stmt.getBlob(_columnIndexOfOutput)
            _tmpOutput = Data.fromByteArray(_tmp_1)
            val _tmpInitialDelay: Long
            _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
            val _tmpIntervalDuration: Long
            _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
            val _tmpFlexDuration: Long
            _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
            val _tmpRunAttemptCount: Int
            // Counts are read as 64-bit values and narrowed with toInt, which keeps only the low
            // 32 bits.
            _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
            val _tmpBackoffPolicy: BackoffPolicy
            _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
            val _tmpBackoffDelayDuration: Long
            _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
            val _tmpLastEnqueueTime: Long
            _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
            val _tmpMinimumRetentionDuration: Long
            _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
            val _tmpScheduleRequestedAt: Long
            _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
            val _tmpRunInForeground: Boolean
            // Zero reads as false and any other stored value as true, so 1 and 2 both give true.
            _tmpRunInForeground = _stmt.getLong(_columnIndexOfRunInForeground).toInt() != 0
            val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
            _tmpOutOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
            val _tmpPeriodCount: Int
            _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
            val _tmpGeneration: Int
            _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
            val _tmpNextScheduleTimeOverride: Long
            _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
            val _tmpNextScheduleTimeOverrideGeneration: Int
            _tmpNextScheduleTimeOverrideGeneration = _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
            val _tmpStopReason: Int
            _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
            val _tmpTraceTag: String?
            if (_stmt.isNull(_columnIndexOfTraceTag)) {
              _tmpTraceTag = null
            } else {
              _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
            }
            val _tmpBackoffOnSystemInterruptions: Boolean?
            val _tmp_2: Int?
            if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
            }
            _tmpBackoffOnSystemInterruptions = _tmp_2?.let { _tmp_3 -> _tmp_3 != 0 }
            val _tmpConstraints: Constraints
            val _tmpRequiredNetworkType: NetworkType
            _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
            val _tmpRequiredNetworkRequestCompat: NetworkRequestCompat?
            _tmpRequiredNetworkRequestCompat = WorkTypeConverters.toNetworkRequest(_stmt.getBlob(_columnIndexOfRequiredNetworkRequest))
            val _tmpRequiresCharging: Boolean
            _tmpRequiresCharging = _stmt.getLong(_columnIndexOfRequiresCharging).toInt() != 0
            val _tmpRequiresDeviceIdle: Boolean
            _tmpRequiresDeviceIdle = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt() != 0
            val _tmpRequiresBatteryNotLow: Boolean
            _tmpRequiresBatteryNotLow = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt() != 0
            val _tmpRequiresStorageNotLow: Boolean
            _tmpRequiresStorageNotLow = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt() != 0
            val _tmpContentUpdateTriggerDelayMillis: Long
            _tmpContentUpdateTriggerDelayMillis = _stmt.getLong(_columnIndexOfContentUpdateTriggerDelayMillis)
            val _tmpContentTriggerMaxDelayMillis: Long
            _tmpContentTriggerMaxDelayMillis = _stmt.getLong(_columnIndexOfContentTriggerMaxDelayMillis)
            val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
            val _tmp_4: ByteArray
            _tmp_4 = _stmt.getBlob(_columnIndexOfContentUriTriggers)
            _tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(_tmp_4)
            // The constructor takes the network request before the network type, the reverse of
            // the order they were read above.
            _tmpConstraints = Constraints(_tmpRequiredNetworkRequestCompat, _tmpRequiredNetworkType,
                _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow,
                _tmpRequiresStorageNotLow, _tmpContentUpdateTriggerDelayMillis,
                _tmpContentTriggerMaxDelayMillis, _tmpContentUriTriggers)
            // The arguments are positional and must follow the WorkSpec constructor's parameter
            // order exactly. Swapping two Long or Int values would compile but store them in the
            // wrong fields.
            _item = WorkSpec(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName,
                _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration,
                _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration,
                _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt,
                _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration,
                _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason,
                _tmpTraceTag, _tmpBackoffOnSystemInterruptions)
            _result.add(_item)
          }
          // Returns from invoke directly, and the finally block closes the statement even when a
          // read or conversion throws.
          return _result
        } finally {
          _stmt.close()
        }
      }
      else -> {
        // The input must be the timeout configuration object; anything else fails with a
        // ClassCastException.
        val timeoutConfig = input as io.ktor.client.plugins.w0_2
        // The captured value is a non-null long, so this nullable view never holds null in this
        // branch.
        val timeout: Long? = value
        // Validate the timeout before storing it
        io.ktor.client.plugins.w0_2.a(timeout)
        timeoutConfig.a = timeout
        // This branch changes the input in place and returns Unit.
        Unit
      }
    }
  }
}
