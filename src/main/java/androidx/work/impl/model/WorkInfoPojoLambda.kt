/*
 * Runs one of two callbacks over three captured values. Kind 1 forwards them with the argument to
 * a static helper. Kind 0 runs captured SQL against a SQLiteConnection with captured ids bound. It
 * walks the result twice: the first pass collects each row's id as a map key, then the statement
 * is reset, the maps go to the captured DAO, and the second pass builds one WorkInfoPojo per row
 * with that id's tags and progress lists attached.
 */
package androidx.work.impl.model

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data

import yads.dt
import yads.hy0
import yads.lc1
import yads.sb1

/** Shared callback class; [kind] selects which of the bundled callbacks runs. */
class WorkInfoPojoLambda(val before: Any?, val after: Any?, val third: Any?, val kind: Int) :
    (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        // For kind 0, before must be the SQL text, after the id list and third the DAO.
        return handleWorkInfoPojoInvoker(before, after, p1, third)
      }
      else -> {
        val afterValue = after as hy0
        val thirdValue = third as dt
        return sb1.a(before as lc1, afterValue, thirdValue, p1)
      }
    }
  }
}

/**
 * Runs the query with the given ids bound, loads the tag and progress relations for the returned
 * ids, then builds one [WorkSpec.WorkInfoPojo] per row.
 */
private fun handleWorkInfoPojoInvoker(before: Any?, after: Any?, p1: Any?, third: Any?): Any? {
  val ids = after as List<*>
  val impl: WorkSpecDao_Impl = third as WorkSpecDao_Impl

  val connection = p1 as SQLiteConnection

  val statement = connection.prepare(before as String)
  try {
    // Placeholders are numbered from 1, so ids ["a", "b"] bind to the first and second "?"; the
    // SQL must hold exactly one placeholder per id.
    var _argIndex = 1
    val iterator = ids.iterator()
    while (iterator.hasNext()) {
      val tmp = iterator.next()
      statement.bindText(index = _argIndex, value = tmp as String)

      _argIndex++
    }

    // Both maps are keyed by the work spec id in column 0 and start with an empty list per id.
    val _collectionTags = ArrayMap<String, MutableList<String>>()
    val _collectionProgress = ArrayMap<String, MutableList<Data>>()
    while (statement.step()) {
      val key = statement.getText(index = 0)
      // The containsKey check keeps an existing list when the same id shows up on more than one
      // row.
      if (!_collectionTags.containsKey(key)) {
        _collectionTags.put(key, mutableListOf())
      }

      val key_ = statement.getText(index = 0)
      if (!_collectionProgress.containsKey(key_)) {
        _collectionProgress.put(key_, mutableListOf())
      }
    }

    // Resetting rewinds the statement while keeping the SQLite bindings, so the second pass
    // re-reads the same rows.
    statement.reset()

    // The DAO gets the connection and the pre-keyed maps between the two passes, so both maps are
    // complete before any pojo is built.
    impl.b(connection, _collectionTags)
    impl.a(connection, _collectionProgress)

    val _result = mutableListOf<WorkSpec.WorkInfoPojo>()
    // The SQL must return columns in this fixed layout: id 0, state 1, output 2, delay and
    // interval 3 and 4, constraints 5 to 13, then scheduling fields 14 to 22.
    while (statement.step()) {
      val _tmpId = statement.getText(index = 0)
      val _tmpState = WorkTypeConverters.intToState(statement.getLong(index = 1).toInt())
      val _tmp_1 = statement.getBlob(index = 2)
      val _tmpOutput = Data.fromByteArray(_tmp_1)
      val _tmpInitialDelay = statement.getLong(index = 3).toInt()
      val _tmpInterval = statement.getLong(index = 4).toInt()
      val _tmpPeriodStartTime = statement.getLong(index = 14)
      val _tmpFlexDuration = statement.getLong(index = 15)
      val _tmpRunAttemptCount = statement.getLong(index = 16)
      val _tmpBackoffPolicy =
          WorkTypeConverters.intToBackoffPolicy(statement.getLong(index = 17).toInt())
      val _tmpBackoffDelayDuration = statement.getLong(index = 18)
      val _tmpLastEnqueueTime = statement.getLong(index = 19)
      val _tmpMinimumRetentionDuration = statement.getLong(index = 20).toInt()
      val _tmpScheduleRequestedAt = statement.getLong(index = 21)
      val _tmpRunInForegroundService = statement.getLong(index = 22).toInt()
      val _tmpNetworkType =
          WorkTypeConverters.intToNetworkType(statement.getLong(index = 5).toInt())
      val _tmp_2 = statement.getBlob(index = 6)
      val _tmpRequiredNetworkRequestCompat = WorkTypeConverters.toNetworkRequest(_tmp_2)
      // Each constraint flag is true for any non-zero stored value.
      val _tmpRequiresCharging = statement.getLong(index = 7).toInt() != 0
      val _tmpRequiresDeviceIdle = statement.getLong(index = 8).toInt() != 0
      val _tmpRequiresBatteryNotLow = statement.getLong(index = 9).toInt() != 0
      val _tmpRequiresStorageNotLow = statement.getLong(index = 10).toInt() != 0
      val _tmpContentTriggerUpdateDelayMillis = statement.getLong(index = 11)
      val _tmpContentTriggerMaxDelayMillis = statement.getLong(index = 12)
      val _tmp_3 = statement.getBlob(index = 13)
      val _tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(_tmp_3)
      val _tmpConstraints =
          Constraints(
              requiredNetworkRequestCompat = _tmpRequiredNetworkRequestCompat,
              requiredNetworkType = _tmpNetworkType,
              requiresCharging = _tmpRequiresCharging,
              requiresDeviceIdle = _tmpRequiresDeviceIdle,
              requiresBatteryNotLow = _tmpRequiresBatteryNotLow,
              requiresStorageNotLow = _tmpRequiresStorageNotLow,
              contentTriggerUpdateDelayMillis = _tmpContentTriggerUpdateDelayMillis,
              contentTriggerMaxDelayMillis = _tmpContentTriggerMaxDelayMillis,
              contentUriTriggers = _tmpContentUriTriggers,
          )
      // getValue throws on a missing key, but every id read here was seeded in the first pass over
      // the same rows.
      val _tmpTagsCollection =
          _collectionTags.getValue(statement.getText(index = 0)) as MutableList<String>
      val _tmpProgress =
          _collectionProgress.getValue(statement.getText(index = 0)) as MutableList<Data>
      // The constructor order differs from the column order, so each value must go to the position
      // the constructor expects.
      _result.add(
          WorkSpec.WorkInfoPojo(
              _tmpId,
              _tmpState,
              _tmpOutput,
              _tmpPeriodStartTime,
              _tmpFlexDuration,
              _tmpRunAttemptCount,
              _tmpConstraints,
              _tmpInitialDelay,
              _tmpBackoffPolicy,
              _tmpBackoffDelayDuration,
              _tmpLastEnqueueTime,
              _tmpMinimumRetentionDuration,
              _tmpInterval,
              _tmpScheduleRequestedAt,
              _tmpRunInForegroundService,
              _tmpTagsCollection,
              _tmpProgress,
          )
      )
    }
    // No matching rows yield an empty list.
    return _result
  } finally {
    statement.close()
  }
}
