package com.android.client;

import com.norvomex.base.util.AppUtil;

/**
 * Task for methods that take a single String argument.
 */
public final class StringActionTask implements Runnable {
    public final String value;
    public final int kind; // 0 = AndroidSdk.applyValue, otherwise AppUtil.setAdId

    public StringActionTask(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 sets the ad id. The value is passed on unchanged, null included.
        switch (kind) {
            case 0: AndroidSdk.applyValue(value);     return;
            default: AppUtil.setAdId(value); return;
        }
    }
}
