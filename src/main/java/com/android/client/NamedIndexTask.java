/*
 * Each run calls AndroidSdk.a with the stored index first and the stored name second.
 */
package com.android.client;

public final class NamedIndexTask implements Runnable {
    public final String name;
    public final int index;

    public NamedIndexTask(String str, int i) {
        this.name = str;
        this.index = i;
    }

    @Override
    public final void run() {
        String str = this.name;
        AndroidSdk.a(this.index, str);
    }
}
