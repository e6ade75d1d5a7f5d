/*
 * Passes the stored string to one of four AndroidSdk methods chosen by id: l for 0, g for 1, H for
 * 2, and B for any other id.
 */
package com.android.client;

public final class SdkCallTask implements Runnable {
    public final int id;
    public final String payload;

    /**
     * The constructor takes the string first and the id second.
     */
    public SdkCallTask(String str, int i) {
        this.id = i;
        this.payload = str;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                AndroidSdk.l(this.payload);
                return;
            case 1:
                AndroidSdk.g(this.payload);
                return;
            case 2:
                AndroidSdk.H(this.payload);
                return;
            default:
                AndroidSdk.B(this.payload);
                return;
        }
    }
}
