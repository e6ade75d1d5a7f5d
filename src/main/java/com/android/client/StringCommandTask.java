/*
 * Passes the stored string to AndroidSdk.o0 for id 0, to S0 for id 1, and to p for any other id.
 */
package com.android.client;

public final class StringCommandTask implements Runnable {
    public final int id;
    public final String name;

    /**
     * The constructor takes the string first and the id second.
     */
    public StringCommandTask(String str, int i) {
        this.id = i;
        this.name = str;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                AndroidSdk.o0(this.name);
                return;
            case 1:
                AndroidSdk.S0(this.name);
                return;
            default:
                AndroidSdk.p(this.name);
                return;
        }
    }
}
