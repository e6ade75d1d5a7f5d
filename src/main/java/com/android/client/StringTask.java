/*
 * Each run passes the stored string to AndroidSdk.M when id is 0 and to AndroidSdk.b1 for any
 * other id.
 */
package com.android.client;

public final class StringTask implements Runnable {
    public final int id;
    public final String term;

    public StringTask(String str, int i) {
        this.id = i;
        this.term = str;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                AndroidSdk.M(this.term);
                return;
            default:
                AndroidSdk.b1(this.term);
                return;
        }
    }
}
