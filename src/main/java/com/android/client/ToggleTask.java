/*
 * Calls AndroidSdk.A when id is 0 and AndroidSdk.Y for any other id; no arguments are passed.
 */
package com.android.client;

public final class ToggleTask implements Runnable {
    public final int id;

    public ToggleTask(int i) {
        this.id = i;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                AndroidSdk.A();
                return;
            default:
                AndroidSdk.Y();
                return;
        }
    }
}
