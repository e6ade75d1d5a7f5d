/*
 * Finishes a worker run by sending its resolution to the matching WorkerWrapper step, as a
 * Callable that another part of the program invokes. A Finished resolution goes to the
 * finished-work handler with its result. A Failed resolution goes to the failure handler, and
 * ResetWorkerStatus resets the worker's status with its reason. Any other resolution type throws
 * UnmatchedCaseException, so a new subtype must get a branch here.
 */
package androidx.work.impl;

import common.UnmatchedCaseException;

import java.util.concurrent.Callable;

public final class ResolutionHandler implements Callable {
    public final WorkerWrapper.Resolution resolution;
    public final WorkerWrapper workerWrapper;

    public ResolutionHandler(WorkerWrapper.Resolution resolution, WorkerWrapper workerWrapper) {
        this.resolution = resolution;
        this.workerWrapper = workerWrapper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkerWrapper.Resolution resolution = this.resolution;
        // The subtype checks run in order, and the first match returns at once, so one resolution
        // triggers at most one handler.
        boolean isFinished = resolution instanceof WorkerWrapper.Resolution.Finished;
        WorkerWrapper workerWrapper = this.workerWrapper;
        if (isFinished) {
            return WorkerWrapper._access$onWorkFinished(workerWrapper, ((WorkerWrapper.Resolution.Finished) resolution).getResult());
        }
        if (resolution instanceof WorkerWrapper.Resolution.Failed) {
            return WorkerWrapper._access$onWorkFailed(workerWrapper, ((WorkerWrapper.Resolution.Failed) resolution).getResult());
        }
        if (!(resolution instanceof WorkerWrapper.Resolution.ResetWorkerStatus)) {
            // A null resolution also fails every instanceof check and throws here.
            throw new UnmatchedCaseException(0);
        }
        // The int reason is carried through unchanged into the status reset.
        int reason = ((WorkerWrapper.Resolution.ResetWorkerStatus) resolution).getReason();
        return WorkerWrapper._access$resetWorkerStatus(workerWrapper, reason);
    }
}
