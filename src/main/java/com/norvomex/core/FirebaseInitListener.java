/*
 * Forwards the remote config fetch outcome to FirebaseInitCallback.onInitResult, which logs it.
 */
package com.norvomex.core;

import cloud.CloudProvider;

public final class FirebaseInitListener implements CloudProvider.FetchCallback {
    public final void onComplete(boolean result) {
        FirebaseInitCallback.onInitResult(result);
    }
}
