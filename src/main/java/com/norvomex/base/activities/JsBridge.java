/*
 * Exposes triggerKeyDown to page scripts through the WebView JavaScript interface, then hands the
 * key code to an ActivityOrSdkTask run on the activity's UI thread; dispatchKeyDown is a static
 * route into the private simulateKeyDown.
 */
package com.norvomex.base.activities;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;

import com.android.client.ActivityOrSdkTask;

public class JsBridge {
    Activity activity;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }

    public static void dispatchKeyDown(JsBridge jsbridge, int keyCode) {
        jsbridge.simulateKeyDown(keyCode);
    }

    // Forwards a synthetic back-key press to the activity under the given key code
    private void simulateKeyDown(int keyCode) {
        // The event always carries KEYCODE_BACK, while the keyCode argument passed alongside it is
        // whatever the caller supplied.
        KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(keyCode, keyEvent);
    }

    /**
     * WebView invokes interface methods on a background thread, so the work is posted to the UI
     * thread instead of touching the activity directly.
     */
    @JavascriptInterface
    public void triggerKeyDown(int keyCode) {
        ActivityOrSdkTask task = new ActivityOrSdkTask(this, keyCode, 1);
        activity.runOnUiThread(task);
    }
}
