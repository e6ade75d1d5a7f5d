/*
 * Moves a work spec from ENQUEUED to RUNNING and reports whether it did so, as a Callable used by
 * WorkerWrapper. It reads the current state through the wrapper's DAO. Only when that state is
 * ENQUEUED does it set RUNNING, add one to the run-attempt count and write the stop reason. For
 * example, ENQUEUED gives true and three writes, while RUNNING, SUCCEEDED or a null state give
 * false and no writes.
 */
package androidx.work.impl;

import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpecDao;

import java.util.concurrent.Callable;

public final class WorkSpecStateTransition implements Callable {
    public final WorkerWrapper workerWrapper;

    public WorkSpecStateTransition(WorkerWrapper workerWrapper) {
        this.workerWrapper = workerWrapper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkerWrapper workerWrapper = this.workerWrapper;
        WorkSpecDao workSpecDao = workerWrapper.workSpecDao;
        String workSpecId = workerWrapper.workSpecId;
        // A missing row yields a state that is not ENQUEUED, so the method returns false without
        // writing.
        WorkInfo.State state = workSpecDao.getState(workSpecId);
        WorkInfo.State enqueued = WorkInfo.State.ENQUEUED;
        boolean started = false;
        if (state == enqueued) {
            // The writes run in the order listed: state first, then attempt count, then stop
            // reason.
            workSpecDao.setState(WorkInfo.State.RUNNING, workSpecId);
            workSpecDao.incrementWorkSpecRunAttemptCount(workSpecId);
            // Writes the fixed value -256 as the stop reason at every start.
            workSpecDao.setStopReason(workSpecId, -256);
            started = true;
        }
        return Boolean.valueOf(started);
    }
}
