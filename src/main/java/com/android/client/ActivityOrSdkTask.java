/*
 * Defers one of two calls as a Runnable: kind 0 sends index and target, cast to String, to
 * AndroidSdk.handleResult, and any other kind casts target to JsBridge for dispatchKeyDown.
 */
package com.android.client;

import com.norvomex.base.activities.JsBridge;

public final class ActivityOrSdkTask implements Runnable {
    public final int    index;
    public final Object target;
    public final int    kind; // 0=AndroidSdk.handleResult, otherwise JsBridge.dispatchKeyDown
    public ActivityOrSdkTask(Object o, int i, int k) { this.kind=k; this.target=o; this.index=i; }
    @Override
    public void run() {
        switch (kind) {
            case 0: AndroidSdk.handleResult(index, (String) target); return;
            default: JsBridge.dispatchKeyDown((JsBridge) target, index); return;
        }
    }
}
