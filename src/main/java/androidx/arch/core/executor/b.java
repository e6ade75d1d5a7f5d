/*
 * Executor that runs each runnable on the shared ArchTaskExecutor's disk I/O executor.
 */
package androidx.arch.core.executor;

import java.util.concurrent.Executor;

public final class b implements Executor {

    @Override
    public final void execute(Runnable runnable) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
    }
}
