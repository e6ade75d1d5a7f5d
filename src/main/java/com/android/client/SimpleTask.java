/*
 * Id 0 calls AndroidSdk.w and any other id calls com.inmobi.media.hj_2.c; the object holds no
 * other state.
 */
package com.android.client;

import com.inmobi.media.hj_2;

public final class SimpleTask implements Runnable {
    public final int id;

    public SimpleTask(int i) {
        this.id = i;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                AndroidSdk.w();
                return;
            default:
                hj_2.c();
                return;
        }
    }
}
