/*
 * Lets three unrelated no-argument static calls share one Runnable class, with callers choosing a
 * call by int. Any kind other than 0 or 1 falls through to the last call.
 */
package com.android.client;

import com.inmobi.media.Fm;
import com.tiktok.appevents.TTAppEventLogger;

public final class MultiCallTask implements Runnable {
    public final int kind; // 0=AndroidSdk.runDeferredReset, 1=TTAppEventLogger.e, otherwise Fm.b
    public MultiCallTask(int k) { this.kind=k; }
    @Override
    public void run() {
        switch (kind) {
            case 0: AndroidSdk.runDeferredReset(); return;
            case 1: TTAppEventLogger.e();         return;
            default:   Fm.b();      return;
        }
    }
}
