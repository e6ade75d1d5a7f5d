// Stand-in for the TradPlus SDK (ad network, not rebuilt): runs tasks on the main thread.
package com.tp.adx.sdk.common;

import android.os.Handler;
import android.os.Looper;

public class InnerTaskManager {
    private static final InnerTaskManager INSTANCE = new InnerTaskManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static InnerTaskManager getInstance() {
        return INSTANCE;
    }

    public void runOnMainThread(Runnable task) {
        handler.post(task);
    }
}
