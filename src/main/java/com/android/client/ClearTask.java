/*
 * Calls AndroidSdk.q0 each time it runs; it holds no state.
 */
package com.android.client;

public final class ClearTask implements Runnable {
    @Override
    public final void run() {
        AndroidSdk.q0();
    }
}
