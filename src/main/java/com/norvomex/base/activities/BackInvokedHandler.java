/*
 * Adapts the platform back-invoked callback to a WebViewActivity, so a system back gesture steps
 * its web view back one page through handleBackInvoked.
 */
package com.norvomex.base.activities;

import android.window.OnBackInvokedCallback;

public final class BackInvokedHandler implements OnBackInvokedCallback {
    public final WebViewActivity activity;

    public BackInvokedHandler(WebViewActivity webviewactivity) {
        this.activity = webviewactivity;
    }

    @Override
    public final void onBackInvoked() {
        WebViewActivity.handleBackInvoked(activity);
    }
}
