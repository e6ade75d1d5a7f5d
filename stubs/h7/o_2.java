// Stand-in for Firebase concurrency (not served): the UI-thread executor, renamed h7.o_2.
package h7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum o_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
