/*
 * Provides a Function1 whose invoke chooses one of thirteen behaviours by caseIndex, with the call
 * argument as its only data. Case 0 runs a fixed query on the SQLiteConnection passed in,
 * resolving column positions by name and then mapping every row into a full WorkSpec. Case 1 sets
 * two Compose semantics properties on the receiver it is given. Cases 2 to 11 and every other
 * index hand the input to a single static function and return its result. No state is kept beyond
 * caseIndex, so one instance can be invoked any number of times.
 */
package androidx.work.impl.model

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.impl.utils.NetworkRequestCompat
import com.chartboost.sdk.impl.ob_2
import com.chartboost.sdk.impl.rb_2
import com.chartboost.sdk.impl.t7
import yads.d71
import yads.dd1
import yads.dl1
import yads.es0
import yads.hu0
import yads.nf1
import yads.rz0
import yads.uh1
import yads.vb1

/**
 * When invoked, dispatches to one of a fixed set of single-argument branches based on [caseIndex].
 */
@Suppress("UNCHECKED_CAST")
class SwitchFunction(val caseIndex: Int) : Function1<Any, Any> {


    /**
     * Each branch is an expression whose value becomes invoke's result: case 0 yields the list,
     * case 1 yields Unit, and the rest yield whatever their delegate returns.
     */
    override fun invoke(input: Any): Any = when (caseIndex) {
        0 -> {
            val connection = input as SQLiteConnection
            // Only rows whose stored state is 0 and whose schedule_requested_at is anything but -1
            // come back; SELECT * leaves column order open, hence the lookups by name below.
            val statement =
                connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1")
            val _result = ArrayList<WorkSpec>()
            try {
                // getColumnIndexOrThrow throws if a named column is absent, so a table lacking any
                // of these columns fails here before a row is read, while the finally block still
                // closes the statement.
                val _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")
                val _columnIndexOfState =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state")
                val _columnIndexOfWorkerClassName =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name")
                val _columnIndexOfInputMergerClassName =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name")
                val _columnIndexOfInput =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input")
                val _columnIndexOfOutput =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "output")
                val _columnIndexOfInitialDelay =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_delay")
                val _columnIndexOfIntervalDuration =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_duration")
                val _columnIndexOfFlexDuration =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flex_duration")
                val _columnIndexOfRunAttemptCount =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count")
                val _columnIndexOfBackoffPolicy =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy")
                val _columnIndexOfBackoffDelayDuration =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration")
                val _columnIndexOfLastEnqueueTime =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time")
                val _columnIndexOfMinimumRetentionDuration =
                    SQLiteStatementUtil.getColumnIndexOrThrow(
                        statement,
                        "minimum_retention_duration",
                    )
                val _columnIndexOfScheduleRequestedAt =
                    SQLiteStatementUtil.getColumnIndexOrThrow(
                        statement,
                        "schedule_requested_at",
                    )
                // run_in_foreground is read into the WorkSpec's expedited property, not a property
                // of the same name.
                val _columnIndexOfRunInForeground =
                    SQLiteStatementUtil.getColumnIndexOrThrow(
                        statement,
                        "run_in_foreground",
                    )
                val _columnIndexOfOutOfQuotaPolicy =
                    SQLiteStatementUtil.getColumnIndexOrThrow(
                        statement,
                        "out_of_quota_policy",
                    )
                val _columnIndexOfPeriodCount =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period_count")
                val _columnIndexOfGeneration =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation")
                val _columnIndexOfNextScheduleTimeOverride =
                    SQLiteStatementUtil.getColumnIndexOrThrow(
                        statement,
                        "next_schedule_time_override",
                    )
                val _columnIndexOfNextScheduleTimeOverrideGeneration =
                    SQLiteStatementUtil.getColumnIndexOrThrow(
                        statement,
                        "next_schedule_time_override_generation",
                    )
                val _columnIndexOfStopReason =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stop_reason")
                // trace_tag and backoff_on_system_interruptions are the only columns read behind a
                // null check; every other column is read as non-null.
                val _columnIndexOfTraceTag =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trace_tag")
                val _columnIndexOfBackoffOnSystemInterruptions =
                    SQLiteStatementUtil.getColumnIndexOrThrow(
                        statement,
                        "backoff_on_system_interruptions",
                    )
                val _columnIndexOfRequiredNetworkType =
                    SQLiteStatementUtil.getColumnIndexOrThrow(
                        statement,
                        "required_network_type",
                    )
                val _columnIndexOfRequiredNetworkRequest =
                    SQLiteStatementUtil.getColumnIndexOrThrow(
                        statement,
                        "required_network_request",
                    )
                val _columnIndexOfRequiresCharging =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_charging")
                val _columnIndexOfRequiresDeviceIdle =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle")
                val _columnIndexOfRequiresBatteryNotLow =
                    SQLiteStatementUtil.getColumnIndexOrThrow(
                        statement,
                        "requires_battery_not_low",
                    )
                val _columnIndexOfRequiresStorageNotLow =
                    SQLiteStatementUtil.getColumnIndexOrThrow(
                        statement,
                        "requires_storage_not_low",
                    )
                // trigger_content_update_delay and trigger_max_content_delay supply the two
                // content trigger delays that end up in Constraints.
                val _columnIndexOfContentTriggerUpdateDelayMillis =
                    SQLiteStatementUtil.getColumnIndexOrThrow(
                        statement,
                        "trigger_content_update_delay",
                    )
                val _columnIndexOfContentTriggerMaxDelayMillis =
                    SQLiteStatementUtil.getColumnIndexOrThrow(
                        statement,
                        "trigger_max_content_delay",
                    )
                val _columnIndexOfContentUriTriggers =
                    SQLiteStatementUtil.getColumnIndexOrThrow(
                        statement,
                        "content_uri_triggers",
                    )
                // Each step advances one row; a query with no matches leaves the loop at once and
                // yields an empty list.
                while (statement.step()) {
                    val _tmpId: String
                    _tmpId = statement.getText(_columnIndexOfId)
                    val _tmpState: WorkInfo.State
                    val _tmp: Int
                    // State is stored as an integer and decoded by WorkTypeConverters.intToState;
                    // backoff policy, out-of-quota policy and network type take the same
                    // int-to-enum path through their own converters.
                    _tmp = statement.getLong(_columnIndexOfState).toInt()
                    _tmpState = WorkTypeConverters.intToState(_tmp)
                    val _tmpWorkerClassName: String
                    _tmpWorkerClassName = statement.getText(_columnIndexOfWorkerClassName)
                    val _tmpInputMergerClassName: String
                    _tmpInputMergerClassName =
                        statement.getText(_columnIndexOfInputMergerClassName)
                    val _tmpInput: Data
                    val _tmp_1: ByteArray
                    // input and output are stored as blobs and rebuilt with Data.fromByteArray.
                    _tmp_1 = statement.getBlob(_columnIndexOfInput)
                    _tmpInput = Data.fromByteArray(_tmp_1)
                    val _tmpOutput: Data
                    val _tmp_2: ByteArray
                    _tmp_2 = statement.getBlob(_columnIndexOfOutput)
                    _tmpOutput = Data.fromByteArray(_tmp_2)
                    val _tmpInitialDelay: Long
                    _tmpInitialDelay = statement.getLong(_columnIndexOfInitialDelay)
                    val _tmpIntervalDuration: Long
                    _tmpIntervalDuration = statement.getLong(_columnIndexOfIntervalDuration)
                    val _tmpFlexDuration: Long
                    _tmpFlexDuration = statement.getLong(_columnIndexOfFlexDuration)
                    val _tmpRunAttemptCount: Int
                    // toInt keeps only the low 32 bits of the stored Long, so a value above
                    // Int.MAX_VALUE, such as 2147483648, would come back as -2147483648.
                    _tmpRunAttemptCount = statement.getLong(_columnIndexOfRunAttemptCount).toInt()
                    val _tmpBackoffPolicy: BackoffPolicy
                    val _tmp_3: Int
                    _tmp_3 = statement.getLong(_columnIndexOfBackoffPolicy).toInt()
                    _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy(_tmp_3)
                    val _tmpBackoffDelayDuration: Long
                    _tmpBackoffDelayDuration = statement.getLong(_columnIndexOfBackoffDelayDuration)
                    val _tmpLastEnqueueTime: Long
                    _tmpLastEnqueueTime = statement.getLong(_columnIndexOfLastEnqueueTime)
                    val _tmpMinimumRetentionDuration: Long
                    _tmpMinimumRetentionDuration =
                        statement.getLong(_columnIndexOfMinimumRetentionDuration)
                    val _tmpScheduleRequestedAt: Long
                    _tmpScheduleRequestedAt = statement.getLong(_columnIndexOfScheduleRequestedAt)
                    val _tmpRunInForeground: Boolean
                    val _tmp_4: Int
                    _tmp_4 = statement.getLong(_columnIndexOfRunInForeground).toInt()
                    // 0 gives false and any other stored value gives true; the result becomes the
                    // expedited flag.
                    _tmpRunInForeground = _tmp_4 != 0
                    val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                    val _tmp_5: Int
                    _tmp_5 = statement.getLong(_columnIndexOfOutOfQuotaPolicy).toInt()
                    _tmpOutOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(_tmp_5)
                    val _tmpPeriodCount: Int
                    _tmpPeriodCount = statement.getLong(_columnIndexOfPeriodCount).toInt()
                    val _tmpGeneration: Int
                    _tmpGeneration = statement.getLong(_columnIndexOfGeneration).toInt()
                    val _tmpNextScheduleTimeOverride: Long
                    _tmpNextScheduleTimeOverride =
                        statement.getLong(_columnIndexOfNextScheduleTimeOverride)
                    val _tmpNextScheduleTimeOverrideGeneration: Int
                    _tmpNextScheduleTimeOverrideGeneration =
                        statement.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
                    val _tmpStopReason: Int
                    _tmpStopReason = statement.getLong(_columnIndexOfStopReason).toInt()
                    val _tmpTraceTag: String?
                    if (statement.isNull(_columnIndexOfTraceTag)) {
                        // A SQL NULL becomes a Kotlin null, and getText is only called when a
                        // value is present.
                        _tmpTraceTag = null
                    } else {
                        _tmpTraceTag = statement.getText(_columnIndexOfTraceTag)
                    }
                    val _tmpBackoffOnSystemInterruptions: Boolean?
                    val _tmp_6: Int?
                    if (statement.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                        // This column is three-valued: NULL gives null, 0 gives false and any
                        // other integer, such as 1, gives true; the nullable intermediate keeps
                        // NULL from collapsing into false.
                        _tmp_6 = null
                    } else {
                        _tmp_6 = statement.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                    }
                    if (_tmp_6 == null) {
                        _tmpBackoffOnSystemInterruptions = null
                    } else {
                        _tmpBackoffOnSystemInterruptions = _tmp_6 != 0
                    }
                    val _tmpRequiredNetworkType: NetworkType
                    val _tmp_7: Int
                    _tmp_7 = statement.getLong(_columnIndexOfRequiredNetworkType).toInt()
                    _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType(_tmp_7)
                    val _tmpRequiredNetworkRequest: NetworkRequestCompat
                    val _tmp_8: ByteArray
                    _tmp_8 = statement.getBlob(_columnIndexOfRequiredNetworkRequest)
                    // The network request blob is decoded by WorkTypeConverters.toNetworkRequest,
                    // separately from the required_network_type integer; both go into Constraints.
                    _tmpRequiredNetworkRequest = WorkTypeConverters.toNetworkRequest(_tmp_8)
                    val _tmpRequiresCharging: Boolean
                    val _tmp_9: Int
                    _tmp_9 = statement.getLong(_columnIndexOfRequiresCharging).toInt()
                    // Each of the four requires_ flags follows the same non-zero rule, so 0 is
                    // false and anything else true.
                    _tmpRequiresCharging = _tmp_9 != 0
                    val _tmpRequiresDeviceIdle: Boolean
                    val _tmp_10: Int
                    _tmp_10 = statement.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                    _tmpRequiresDeviceIdle = _tmp_10 != 0
                    val _tmpRequiresBatteryNotLow: Boolean
                    val _tmp_11: Int
                    _tmp_11 = statement.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                    _tmpRequiresBatteryNotLow = _tmp_11 != 0
                    val _tmpRequiresStorageNotLow: Boolean
                    val _tmp_12: Int
                    _tmp_12 = statement.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                    _tmpRequiresStorageNotLow = _tmp_12 != 0
                    val _tmpTriggerContentUpdateDelay: Long
                    _tmpTriggerContentUpdateDelay =
                        statement.getLong(_columnIndexOfContentTriggerUpdateDelayMillis)
                    val _tmpTriggerMaxContentDelay: Long
                    _tmpTriggerMaxContentDelay =
                        statement.getLong(_columnIndexOfContentTriggerMaxDelayMillis)
                    val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
                    val _tmp_13: ByteArray
                    _tmp_13 = statement.getBlob(_columnIndexOfContentUriTriggers)
                    // content_uri_triggers is one blob that
                    // WorkTypeConverters.byteArrayToSetOfTriggers turns into a set.
                    _tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(_tmp_13)
                    // The nine constraint values are passed positionally, so their order must
                    // follow the Constraints constructor parameters.
                    val _tmpConstraints: Constraints =
                        Constraints(
                            _tmpRequiredNetworkRequest,
                            _tmpRequiredNetworkType,
                            _tmpRequiresCharging,
                            _tmpRequiresDeviceIdle,
                            _tmpRequiresBatteryNotLow,
                            _tmpRequiresStorageNotLow,
                            _tmpTriggerContentUpdateDelay,
                            _tmpTriggerMaxContentDelay,
                            _tmpContentUriTriggers,
                        )
                    // WorkSpec takes named arguments, so their order here is free, but each value
                    // read above must reach its matching parameter.
                    _result.add(
                        WorkSpec(
                            id = _tmpId,
                            state = _tmpState,
                            workerClassName = _tmpWorkerClassName,
                            inputMergerClassName = _tmpInputMergerClassName,
                            input = _tmpInput,
                            output = _tmpOutput,
                            initialDelay = _tmpInitialDelay,
                            intervalDuration = _tmpIntervalDuration,
                            flexDuration = _tmpFlexDuration,
                            constraints = _tmpConstraints,
                            runAttemptCount = _tmpRunAttemptCount,
                            backoffPolicy = _tmpBackoffPolicy,
                            backoffDelayDuration = _tmpBackoffDelayDuration,
                            lastEnqueueTime = _tmpLastEnqueueTime,
                            minimumRetentionDuration = _tmpMinimumRetentionDuration,
                            scheduleRequestedAt = _tmpScheduleRequestedAt,
                            expedited = _tmpRunInForeground,
                            outOfQuotaPolicy = _tmpOutOfQuotaPolicy,
                            periodCount = _tmpPeriodCount,
                            generation = _tmpGeneration,
                            nextScheduleTimeOverride = _tmpNextScheduleTimeOverride,
                            nextScheduleTimeOverrideGeneration = _tmpNextScheduleTimeOverrideGeneration,
                            stopReason = _tmpStopReason,
                            traceTag = _tmpTraceTag,
                            backoffOnSystemInterruptions = _tmpBackoffOnSystemInterruptions,
                        )
                    )
                }
            } finally {
                // The statement is closed on both normal and exceptional exit, so a throw from a
                // converter or a missing column does not leave it open.
                statement.close()
            }
            // The query has no ORDER BY, so the list keeps whatever row order SQLite returned.
            _result
        }
        1 -> {
            // The bare cast smart-casts input for the next two lines; an input of any other type
            // throws ClassCastException here.
            input as SemanticsPropertyReceiver
            // The content description and the test tag receive the same literal, so lookups by
            // either property find this node under one identifier.
            input.contentDescription = "mute_button"
            input.testTag = "mute_button"
            Unit
        }
        // Only cases 2, 3 and 8 cast their input, to ob_2, Context and String; the other delegates
        // receive it unchanged as Any.
        2 -> rb_2.g(input as ob_2)
        3 -> t7.a(input as Context)
        4 -> d71.c(input)
        5 -> dd1.a(input)
        6 -> dl1.c(input)
        7 -> es0.a(input)
        8 -> hu0.a(input as String)
        9 -> nf1.a(input)
        // Any caseIndex above 11, or a negative one, falls to the final branch and calls vb1.b.
        10 -> rz0.e(input)
        11 -> uh1.a(input)
        else -> vb1.b(input)
    }
}
