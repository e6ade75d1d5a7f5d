/*
 * Reacts to a finished work run by handing a reschedule task to an executor. The task cancels the
 * finished work in every scheduler and then schedules pending work again through
 * Schedulers.schedule. The task runs on the executor, not on the caller's thread. The listener
 * holds the executor, the scheduler list, the configuration and the database that the task later
 * uses.
 */
package androidx.work.impl;

import androidx.work.Configuration;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.List;
import java.util.concurrent.Executor;

public final class ReschedulingExecutionListener implements ExecutionListener {
    public final Executor executor;
    /**
     * The same list is used both to cancel the finished work and to schedule it again, so its
     * order is the order of cancellation.
     */
    public final List schedulers;
    public final Configuration configuration;
    public final WorkDatabase workDatabase;

    public ReschedulingExecutionListener(Executor executor, List schedulers, Configuration configuration, WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override // androidx.work.impl.ExecutionListener
    public final void onExecuted(WorkGenerationalId workGenerationalId, boolean needsReschedule) {
        String tag = androidx.work.Logger.tagWithPrefix("Schedulers");
        Configuration configuration = this.configuration;
        WorkDatabase workDatabase = this.workDatabase;
        List schedulers = this.schedulers;
        // Kind 0 selects the cancel-then-schedule body, with the schedulers, id, configuration and
        // database in the slot order that body casts them from.
        SwitchableRunnable switchableRunnable = new SwitchableRunnable(schedulers, workGenerationalId, configuration, workDatabase, 0);
        Executor executor = this.executor;
        // Only the task is queued, so onExecuted returns before any cancel or schedule runs, and
        // the database work happens on the executor's thread.
        executor.execute(switchableRunnable);
    }
}
