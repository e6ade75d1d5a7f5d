/*
 * Builds one Function1 type whose invoke picks one of four unrelated jobs by caseIndex. It reads
 * primary and secondary as values fixed at construction and the call argument as input. Case 0
 * forwards an ArrayMap and a connection to RawWorkInfoDao_Impl.a. Case 1 runs a tag query on a
 * connection and builds WorkInfoPojo rows in two passes over one prepared statement. Case 2 passes
 * three formatted strings to d on the input, and any other index matches the input against event
 * objects and calls into primary or secondary. Every branch casts its values, so a caseIndex
 * paired with the wrong argument types fails with ClassCastException.
 */
package androidx.work.impl.model

import android.os.Build
import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.utils.NetworkRequestCompat
import com.moloco.sdk.publisher.Moloco

/**
 * When invoked, dispatches to one of a fixed set of branches based on [caseIndex],
 * using [primary] and [secondary] as the values that branch works with.
 */
class DispatchingFunction(
    val caseIndex: Int,
    val primary: Any,
    val secondary: Any,
) : Function1<Any, Any> {
    /**
     * Case 0 yields whatever RawWorkInfoDao_Impl.a returns as the when value, case 2 and the else
     * branch yield Unit, and case 1 leaves invoke through an explicit return instead.
     */
    override operator fun invoke(input: Any): Any {
        return when (caseIndex) {
            0 -> {
                // The generic cast is unchecked: only the ArrayMap class is verified at run time,
                // so a map holding other element types passes through here without error.
                val map = input as ArrayMap<String, ArrayList<String>>
                RawWorkInfoDao_Impl.a(
                    primary as RawWorkInfoDao_Impl,
                    secondary as SQLiteConnection,
                    map
                )
            }
            1 -> {
                // Here primary carries the tag and secondary the DAO, the reverse of case 0 where
                // primary is the DAO; the connection arrives as the call argument.
                val tag = primary as String
                val impl = secondary as WorkSpecDao_Impl
                val connection = input as SQLiteConnection
                // Columns are read by position below, so index 0 is id, 5 is required_network_type
                // and 22 is stop_reason; adding or reordering a selected column means shifting
                // every later index. The single placeholder is the tag matched inside the
                // subquery.
                val statement = connection.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, " + "required_network_request, requires_charging, requires_device_idle, " + "requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, " + "trigger_max_content_delay, content_uri_triggers, initial_delay, " + "interval_duration, flex_duration, backoff_policy, backoff_delay_duration, " + "last_enqueue_time, period_count, next_schedule_time_override, " + "stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)")
                val _result = ArrayList<WorkSpec.WorkInfoPojo>()
                try {
                    // Bind positions start at 1, not 0, so position 1 fills the only placeholder.
                    var _argIndex = 1
                    statement.bindText(_argIndex, tag)
                    // Both maps are keyed by work spec id, and each id seen in the first pass gets
                    // an empty list in each map.
                    val _collectionTags = ArrayMap<String, ArrayList<String>>()
                    val _collectionProgress = ArrayMap<String, ArrayList<Data>>()
                    // First pass: collect the ids whose related rows have to be fetched
                    while (statement.step()) {
                        // The containment checks mean an id seen on several rows gets only one
                        // entry, and that entry keeps the list created the first time.
                        val _key = statement.getText(0)
                        if (_key !in _collectionTags) {
                            _collectionTags[_key] = ArrayList()
                        }
                        val _key_1 = statement.getText(0)
                        if (_key_1 !in _collectionProgress) {
                            _collectionProgress[_key_1] = ArrayList()
                        }
                    }
                    // reset rewinds the statement so the second loop sees the same rows again from
                    // the start; the bound tag is kept, so no rebinding is needed. Without it the
                    // second loop would find no further rows.
                    statement.reset()
                    // Between the two passes, b receives the connection with the tag map and a
                    // receives it with the progress map; the second pass only reads the lists
                    // these maps hold afterwards.
                    impl.b(connection, _collectionTags)
                    impl.a(connection, _collectionProgress)
                    while (statement.step()) {
                        val _tmpId: String
                        _tmpId = statement.getText(0)
                        val _tmpState: WorkInfo.State
                        val _tmp: Int
                        // Integer columns come back as Long and are narrowed with toInt, which
                        // keeps the low 32 bits, so a stored 2147483648 would read as -2147483648.
                        _tmp = statement.getLong(1).toInt()
                        _tmpState = WorkTypeConverters.intToState(_tmp)
                        val _tmpOutput: Data
                        val _tmp_1: ByteArray
                        _tmp_1 = statement.getBlob(2)
                        _tmpOutput = Data.fromByteArray(_tmp_1)
                        val _tmpRunAttemptCount: Int
                        _tmpRunAttemptCount = statement.getLong(3).toInt()
                        val _tmpGeneration: Int
                        _tmpGeneration = statement.getLong(4).toInt()
                        val _tmpConstraints: Constraints
                        val _tmpRequiredNetworkType: NetworkType
                        val _tmp_2: Int
                        _tmp_2 = statement.getLong(5).toInt()
                        _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType(_tmp_2)
                        val _tmpRequiredNetworkRequest: NetworkRequestCompat
                        val _tmp_3: ByteArray
                        _tmp_3 = statement.getBlob(6)
                        _tmpRequiredNetworkRequest = WorkTypeConverters.toNetworkRequest(_tmp_3)
                        val _tmpRequiresCharging: Boolean
                        val _tmp_4: Int
                        _tmp_4 = statement.getLong(7).toInt()
                        // Flags are stored as integers; any non-zero value reads as true, so 1 and
                        // 2 both give true and only 0 gives false.
                        _tmpRequiresCharging = _tmp_4 != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        val _tmp_5: Int
                        _tmp_5 = statement.getLong(8).toInt()
                        _tmpRequiresDeviceIdle = _tmp_5 != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        val _tmp_6: Int
                        _tmp_6 = statement.getLong(9).toInt()
                        _tmpRequiresBatteryNotLow = _tmp_6 != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        val _tmp_7: Int
                        _tmp_7 = statement.getLong(10).toInt()
                        _tmpRequiresStorageNotLow = _tmp_7 != 0
                        val _tmpTriggerContentUpdateDelay: Long
                        _tmpTriggerContentUpdateDelay = statement.getLong(11)
                        val _tmpTriggerMaxContentDelay: Long
                        _tmpTriggerMaxContentDelay = statement.getLong(12)
                        val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
                        val _tmp_8: ByteArray
                        _tmp_8 = statement.getBlob(13)
                        _tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(_tmp_8)
                        // The constraint values read from columns 5 through 13 are passed
                        // positionally, so their order must follow the Constraints constructor
                        // parameters.
                        _tmpConstraints = Constraints(
                            _tmpRequiredNetworkRequest,
                            _tmpRequiredNetworkType,
                            _tmpRequiresCharging,
                            _tmpRequiresDeviceIdle,
                            _tmpRequiresBatteryNotLow,
                            _tmpRequiresStorageNotLow,
                            _tmpTriggerContentUpdateDelay,
                            _tmpTriggerMaxContentDelay,
                            _tmpContentUriTriggers
                        )
                        val _tmpInitialDelay: Long
                        _tmpInitialDelay = statement.getLong(14)
                        val _tmpIntervalDuration: Long
                        _tmpIntervalDuration = statement.getLong(15)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = statement.getLong(16)
                        val _tmpBackoffPolicy: BackoffPolicy
                        val _tmp_9: Int
                        _tmp_9 = statement.getLong(17).toInt()
                        _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy(_tmp_9)
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = statement.getLong(18)
                        val _tmpLastEnqueueTime: Long
                        _tmpLastEnqueueTime = statement.getLong(19)
                        val _tmpPeriodCount: Int
                        _tmpPeriodCount = statement.getLong(20).toInt()
                        val _tmpNextScheduleTimeOverride: Long
                        _tmpNextScheduleTimeOverride = statement.getLong(21)
                        val _tmpStopReason: Int
                        _tmpStopReason = statement.getLong(22).toInt()
                        val _tmpTags: List<String>
                        val _key_2: String
                        _key_2 = statement.getText(0)
                        val _tmp_10: Any?
                        _tmp_10 = _collectionTags.getValue(_key_2)
                        // The cast does not copy, so two rows with the same id receive the same
                        // list instance from the map.
                        _tmpTags = _tmp_10 as List<String>
                        val _tmpProgress: List<Data>
                        val _key_3: String
                        _key_3 = statement.getText(0)
                        val _tmp_11: Any?
                        _tmp_11 = _collectionProgress.getValue(_key_3)
                        _tmpProgress = _tmp_11 as List<Data>
                        _result.add(
                            WorkSpec.WorkInfoPojo(
                                id = _tmpId,
                                state = _tmpState,
                                output = _tmpOutput,
                                runAttemptCount = _tmpRunAttemptCount,
                                generation = _tmpGeneration,
                                constraints = _tmpConstraints,
                                initialDelay = _tmpInitialDelay,
                                intervalDuration = _tmpIntervalDuration,
                                flexDuration = _tmpFlexDuration,
                                backoffPolicy = _tmpBackoffPolicy,
                                backoffDelayDuration = _tmpBackoffDelayDuration,
                                lastEnqueueTime = _tmpLastEnqueueTime,
                                periodCount = _tmpPeriodCount,
                                nextScheduleTimeOverride = _tmpNextScheduleTimeOverride,
                                stopReason = _tmpStopReason,
                                tags = _tmpTags,
                                progress = _tmpProgress
                            )
                        )
                    }
                } finally {
                    // Closing in finally releases the statement even when a conversion or lookup
                    // throws partway through; the partly filled list is then dropped along with
                    // the exception.
                    statement.close()
                }
                // An empty query result returns an empty list.
                return _result
            }
            2 -> {
                // The input is the target of all three d calls; primary supplies fields a and b
                // for the first value and secondary supplies a, b_4 and c_3 for the second.
                val headers = input as jj.m_2
                val appInfo = primary as com.moloco.sdk.internal.services.x
                // Each value is a list of Key/value pairs each ending in a semicolon;
                // Moloco.getAppKey() is called on every invoke, so the key reflects the state at
                // call time rather than at construction.
                headers.d(
                    "X-Moloco-App-Info",
                    "AppBundle/${appInfo.a}; AppVersion/${appInfo.b}; AppKey/${Moloco.getAppKey()};"
                )
                val deviceInfo = secondary as com.moloco.sdk.internal.services.m0
                // The OS version comes from Build.VERSION.RELEASE when this runs, not from
                // secondary.
                headers.d(
                    "X-Moloco-Device-Info",
                    "make/${deviceInfo.a}; model/${deviceInfo.b_4}; hwv/${deviceInfo.c_3}; osv/${Build.VERSION.RELEASE}; OS/Android;"
                )
                // The third value is a fixed literal with no runtime parts.
                headers.d("X-Moloco-SDK-Info", "SdkVersion/4.11.1")
                Unit
            }
            else -> {
                // secondary is cast to a0_2 only inside the branches that use it, so for g, b_2,
                // d, h_2 and e a secondary of any type goes through without a cast error.
                val event = input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b
                val controller = primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z
                when (event) {
                    // g, b_2 and d all make the same call on controller.i with null and true.
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.g -> {
                        controller.i.i(null, true)
                    }
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.b_2 -> {
                        controller.i.i(null, true)
                    }
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.d -> {
                        controller.i.i(null, true)
                    }
                    // i passes true and c passes false to the one-argument a on secondary, while f
                    // passes the value held in its own field a.
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.i -> {
                        (secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.a0_2).a(true)
                    }
                    // j_2 calls b and a_2 calls c, both without arguments.
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.j_2 -> {
                        (secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.a0_2).b()
                    }
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.c -> {
                        (secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.a0_2).a(false)
                    }
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.a_2 -> {
                        (secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.a0_2).c()
                    }
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.f -> {
                        (secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.a0_2).a(event.a)
                    }
                    // h_2 and e are matched on purpose and do nothing, still yielding Unit.
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.h_2,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.e,
                    -> {
                    }
                    else -> {
                        // Any event not named above, including another subtype of b, ends here
                        // with NoWhenBranchMatchedException rather than being ignored.
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
        }
    }
}
