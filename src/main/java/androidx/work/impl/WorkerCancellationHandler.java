/*
 * Runs when a worker's future completes or is cancelled, as a Kotlin Function1 receiving the
 * Throwable. If the Throwable is a WorkerStoppedException, it calls stop on the ListenableWorker
 * with the exception's reason. Then, if tracing is enabled and a section name was given, it ends
 * that async trace section, whatever the Throwable was. It always returns Unit.
 */
package androidx.work.impl;

import androidx.work.ListenableWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkerCancellationHandler implements Function1 {
    public final ListenableWorker worker;
    public final boolean traceEnabled;
    public final String traceSectionName;
    public final WorkerWrapper workerWrapper;

    public WorkerCancellationHandler(ListenableWorker listenableWorker, boolean traceEnabled, String traceSectionName, WorkerWrapper workerWrapper) {
        this.worker = listenableWorker;
        this.traceEnabled = traceEnabled;
        this.traceSectionName = traceSectionName;
        this.workerWrapper = workerWrapper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A null or other Throwable fails this check, so the worker is told to stop only when the
        // exception carries a stop reason.
        if (throwable instanceof WorkerStoppedException) {
            WorkerStoppedException workerStoppedException = (WorkerStoppedException) throwable;
            int reason = workerStoppedException.getReason();
            this.worker.stop(reason);
        }
        boolean traceEnabled = this.traceEnabled;
        // Both flags are needed: with tracing on but no section name, nothing is ended.
        if (traceEnabled && this.traceSectionName != null) {
            WorkerWrapper workerWrapper = this.workerWrapper;
            // The cookie is the work spec's hashCode(), so this ends the async section whose
            // cookie equals that hash.
            workerWrapper.configuration.getTracer().endAsyncSection(this.traceSectionName, workerWrapper.workSpec.hashCode());
        }
        return Unit.INSTANCE;
    }
}
