// Stand-in for the BidMachine SDK (ad network, not rebuilt): the dispatchers the SDK runs its background work on.
package utils;

import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public enum TaskDispatchers {
    /** Disk and preference work, one task at a time. */
    DB("BidMachineDb");

    public final CoroutineDispatcher dispatcher;

    TaskDispatchers(String threadName) {
        dispatcher = ExecutorsKt.from(Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, threadName);
            thread.setDaemon(true);
            return thread;
        }));
    }
}
