package androidx.media3.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executor on a player's application thread: runs at once when already there, else posts.
 */
public final class j0 implements Executor {
    private final Handler handler;

    public j0(SimpleBasePlayer player) {
        this.handler = new Handler(player.getApplicationLooper());
    }

    @Override
    public void execute(Runnable command) {
        if (Looper.myLooper() == handler.getLooper()) {
            command.run();
        } else {
            handler.post(command);
        }
    }
}
