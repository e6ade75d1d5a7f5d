/*
 * Writes a replacement work spec over an existing one, keeping the old spec's run state. The new
 * spec is copied with the old state, attempt count, enqueue time and period count, and its
 * generation is raised by one. The spec is then stored, wrapped if the schedulers need it. Its
 * tags are replaced, and work that was not enqueued is marked unscheduled with its progress
 * removed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.work.impl

import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.model.WorkTagDao
import androidx.work.impl.utils.wrapInConstraintTrackingWorkerIfNeeded

class UpdateWorkSpecRunnable(
  @JvmField val database: WorkDatabase,
  @JvmField val oldWorkSpec: WorkSpec,
  @JvmField val newWorkSpec: WorkSpec,
  @JvmField val wrappers: List<Scheduler>,
  @JvmField val workSpecId: String,
  @JvmField val tags: Set<String>,
  @JvmField val wasEnqueued: Boolean,
) : Runnable {
  public override fun run() {
    val workSpecDao: WorkSpecDao = database.workSpecDao()
    val workTagDao: WorkTagDao = database.workTagDao()
    // The generation goes up by one, so an old generation of 3 is stored as 4.
    val workSpec = newWorkSpec.copy(
      state = oldWorkSpec.state,
      runAttemptCount = oldWorkSpec.runAttemptCount,
      lastEnqueueTime = oldWorkSpec.lastEnqueueTime,
      generation = oldWorkSpec.generation + 1,
      periodCount = oldWorkSpec.periodCount,
      nextScheduleTimeOverride = oldWorkSpec.nextScheduleTimeOverride,
      nextScheduleTimeOverrideGeneration = oldWorkSpec.nextScheduleTimeOverrideGeneration,
    )
    // Carry over a schedule-time override set on the new spec.
    if (newWorkSpec.nextScheduleTimeOverrideGeneration == 1) {
      // When the new spec's override generation is 1, its override time replaces the one copied
      // from the old spec, and the old counter advances, so 2 becomes 3.
      workSpec.nextScheduleTimeOverride = newWorkSpec.nextScheduleTimeOverride
      workSpec.nextScheduleTimeOverrideGeneration = workSpec.nextScheduleTimeOverrideGeneration + 1
    }
    workSpecDao.updateWorkSpec(wrapInConstraintTrackingWorkerIfNeeded(wrappers, workSpec))
    val workSpecId = workSpecId
    // Deleting before inserting leaves the stored tags as exactly this set, not merged with the
    // old ones.
    workTagDao.deleteByWorkSpecId(workSpecId)
    workTagDao.insertTags(workSpecId, tags)
    if (!wasEnqueued) {
      // A time of -1 clears the scheduled mark, so the spec can be picked up again, and stale
      // progress goes with it.
      workSpecDao.markWorkSpecScheduled(workSpecId, -1L)
      database.workProgressDao().delete(workSpecId)
    }
  }
}
