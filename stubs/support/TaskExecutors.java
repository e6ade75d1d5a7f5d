// Stand-in for Cloud Firestore's executors (not served) under a renamed package.
package support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    private TaskExecutors() {
    }

    public static final Executor DIRECT = Runnable::run;
    /** user callbacks run on the main thread */
    public static final Executor CALLBACK = command -> new Handler(Looper.getMainLooper()).post(command);
}
