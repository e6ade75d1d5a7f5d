/*
 * Executor that posts each runnable to the main thread through the shared ArchTaskExecutor.
 */
package androidx.arch.core.executor;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {

    @Override
    public final void execute(Runnable runnable) {
        ArchTaskExecutor.getInstance().postToMainThread(runnable);
    }
}
