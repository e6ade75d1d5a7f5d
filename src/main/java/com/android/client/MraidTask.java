/*
 * Id 0 passes value and the string held in target to AndroidSdk.i; any other id passes the
 * MRAIDView held in target and value to MRAIDView.i.
 */
package com.android.client;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class MraidTask implements Runnable {
    public final int id;
    public final Object target;
    public final int value;

    /**
     * The constructor's argument order differs from the field order: the first int becomes value
     * and the last int is the case id.
     */
    public MraidTask(Object obj, int i, int i2) {
        this.id = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                String str = (String) this.target;
                AndroidSdk.i(this.value, str);
                return;
            default:
                MRAIDView.i((MRAIDView) this.target, this.value);
                return;
        }
    }
}
