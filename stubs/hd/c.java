// Stand-in for BidMachine's thread helper (ad network internals, not rebuilt): l posts to the main thread.
package hd;

import android.os.Handler;
import android.os.Looper;

public final class c {
    private c() {
    }

    public static void l(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
