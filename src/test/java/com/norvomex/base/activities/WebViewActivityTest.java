/*
 * Builds WebViewActivity through its whole lifecycle and then drives its WebView from the shadow's
 * side. It calls the chrome client's progress callback directly and calls the JsBridge that is
 * registered under "Android". The checks cover the url passed in, the action bar title, the
 * loading bar and how the page's back key is handled.
 */
package com.norvomex.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.norvomex.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * The SDK's web page screen: the url and title extras, the loading bar, and the page's
 * Android.triggerKeyDown acting as that key.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * setup() runs create through resume, so the page has been loaded and the chrome client and
     * bridge are set by the time a test reads them.
     */
    private static WebViewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "http://127.0.0.1/help.html")
                .putExtra("title", "Help");
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /** The page calls the bridge from the browser's thread. */
    private static void pageCalls(JsBridge bridge, int keyCode) throws Exception {
        // The thread is joined so that the bridge call has returned. The main looper is then idled
        // so that any work the bridge posted to the main thread has run before the test checks the
        // result.
        Thread page = new Thread(() -> bridge.triggerKeyDown(keyCode));
        page.start();
        page.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsTheUrlShowsTheTitleAndHidesTheBarWhenLoaded() {
        WebViewActivity activity = open();
        WebView webView = activity.findViewById(R.id.common_webview);
        ProgressBar bar = activity.findViewById(R.id.loadingbar);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("http://127.0.0.1/help.html", shadow.getLastLoadedUrl());
        // the title shows in the theme's action bar
        assertTrue(activity.getActionBar().isShowing());
        assertEquals("Help", activity.getActionBar().getTitle().toString());

        // Each callback sets the bar. At 40 the bar shows 40, and at 100 it is gone while the page
        // stays visible. A later 10 shows the bar again, so it follows every callback rather than
        // only the first load.
        shadow.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(webView, 10);
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void pageBackKeyGoesBackThenClosesTheScreen() throws Exception {
        WebViewActivity activity = open();
        WebView webView = activity.findViewById(R.id.common_webview);
        ShadowWebView shadow = shadowOf(webView);
        JsBridge bridge = (JsBridge) shadow.getJavascriptInterface("Android");

        // Back goes through goBack only while the page has history, and the screen stays open.
        shadow.setCanGoBack(true);
        pageCalls(bridge, KeyEvent.KEYCODE_BACK);
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // A key other than back does not close the screen.
        pageCalls(bridge, KeyEvent.KEYCODE_VOLUME_UP);
        assertFalse(activity.isFinishing());

        shadow.setCanGoBack(false);
        // With no history left, back finishes the activity.
        pageCalls(bridge, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }
}
