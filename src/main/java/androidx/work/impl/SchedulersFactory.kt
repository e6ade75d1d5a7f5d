/*
 * Builds the scheduler list a WorkManager setup asks for, but every call ignores its six arguments
 * and returns the array given at construction.
 */
package androidx.work.impl

import android.content.Context

import androidx.work.Configuration
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/** Always hands back the same fixed schedulers, ignoring its arguments. */
class SchedulersFactory(@JvmField val schedulers: Array<out Scheduler>) :
  (Context, Configuration, TaskExecutor, WorkDatabase, Trackers, Processor) -> List<Scheduler> {

  public override operator fun invoke(
    context: Context,
    configuration: Configuration,
    taskExecutor: TaskExecutor,
    workDatabase: WorkDatabase,
    trackers: Trackers,
    processor: Processor,
  ): List<Scheduler> {
    // toList builds a new list on each call, so changing the returned list leaves the array
    // untouched, though the Scheduler objects are shared.
    return schedulers.toList()
  }
}
