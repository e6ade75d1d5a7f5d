/*
 * Decides, for kind 0, whether a WorkerWrapper should skip running its work now, returning TRUE to
 * skip and FALSE to go on. It skips work that is no longer ENQUEUED. It also skips periodic or
 * backed-off work whose next run time is still in the future by the wrapper's clock, logging each
 * reason at debug level. Any other kind calls a static method of X on the target.
 */
package androidx.work.impl;

import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;

import io.appmetrica.analytics.impl.X;

import java.util.concurrent.Callable;

public final class WorkerStateCheckCallable implements Callable {
    public final int kind;
    public final Object target;

    public WorkerStateCheckCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                WorkerWrapper workerWrapper = (WorkerWrapper) this.target;
                WorkSpec workSpec = workerWrapper.workSpec;
                WorkInfo.State state = workSpec.state;
                WorkInfo.State enqueued = WorkInfo.State.ENQUEUED;
                // Any state other than ENQUEUED, such as RUNNING or CANCELLED, means there is
                // nothing to do, and the caller is told to stop.
                if (state != enqueued) {
                    String tag = WorkerWrapperKt.TAG;
                    Logger.get().debug(tag, workSpec.workerClassName + " is not in ENQUEUED state. Nothing more to do");
                    return Boolean.TRUE;
                }
                // The clock check applies only to periodic or backed-off specs; for example, a
                // next run time of 10000 and a current time of 9000 gives TRUE, while 10000 or
                // later lets it run.
                if ((workSpec.isPeriodic() || workSpec.isBackedOff()) && workerWrapper.clock.currentTimeMillis() < workSpec.calculateNextRunTime()) {
                    Logger.get().debug(WorkerWrapperKt.TAG, "Delaying execution for " + workSpec.workerClassName + " because it is being executed before schedule.");
                    return Boolean.TRUE;
                }
                // FALSE means the spec is ENQUEUED and due, so the caller goes ahead with
                // execution.
                return Boolean.FALSE;
            default:
                return X.f((X) this.target);
        }
    }
}
