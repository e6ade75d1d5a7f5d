/*
 * Lets three no-argument static calls share one Runnable, selected by an int kind. Any value other
 * than 0 or 1 falls through to the AppMetrica call.
 */
package com.android.client;

import com.chartboost.sdk.Chartboost;

public final class ShutdownTask implements Runnable {
    public final int kind; // 0=AndroidSdk.runDeferredStop, 1=Chartboost.b, otherwise AppMetrica t0.e
    public ShutdownTask(int k) { this.kind=k; }
    @Override
    public void run() {
        switch (kind) {
            case 0: AndroidSdk.runDeferredStop();             return;
            case 1: Chartboost.b();              return;
            default:   io.appmetrica.analytics.impl.t0.e();                     return;
        }
    }
}
