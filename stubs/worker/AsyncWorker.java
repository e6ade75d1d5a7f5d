// Stand-in for an ad SDK's background worker (obfuscated, not rebuilt) under a renamed package: its work
// is handed to its own executor.
package worker;

import java.util.concurrent.Executor;

public class AsyncWorker {
    public final Executor executor;
    public final Runnable work;

    public AsyncWorker(Executor executor, Runnable work) {
        this.executor = executor;
        this.work = work;
    }
}
