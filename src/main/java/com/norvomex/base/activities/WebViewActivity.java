/*
 * Shows a page in a WebView: onCreate reads the "title" and "url" extras from the launching
 * Intent, enables JavaScript, registers a JsBridge under the name "Android", and loads the url. A
 * chrome client drives the progress bar, and a view client keeps followed links inside the same
 * WebView. Back presses step back through web history; on API 33 and later a BackInvokedHandler is
 * also created for the back dispatcher.
 */
package com.norvomex.base.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.norvomex.base.R;

public class WebViewActivity extends Activity {
    private WebView webView;
    protected ProgressBar progressBar;

    /**
     * Static entry used by BackInvokedHandler to reach the private navigateBack.
     */
    public static void handleBackInvoked(WebViewActivity webviewactivity) {
        webviewactivity.navigateBack();
    }

    /**
     * Static accessor the anonymous chrome client uses to reach the private webView.
     */
    public static WebView getWebView(WebViewActivity activity) {
        return activity.webView;
    }

    /**
     * Does nothing when there is no history; unlike onKeyDown it never finishes the activity.
     */
    private void navigateBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("title"));
        String url = intent.getStringExtra("url");

        setContentView(R.layout.common_webview);
        webView = (WebView) findViewById(R.id.common_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsBridge(this), "Android");
        progressBar = (ProgressBar) findViewById(R.id.loadingbar);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Re-shows the bar when a new load starts after an earlier load hid it at 100.
                if (newProgress < 100 && progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                progressBar.setProgress(newProgress);

                // A finished load hides the bar and makes the web view visible.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    getWebView(WebViewActivity.this).setVisibility(View.VISIBLE);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url here and returning true keeps navigation inside this WebView
                // rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }

        });
        webView.loadUrl(url);

        // The back dispatcher exists only from API 33 (TIRAMISU); older versions rely on onKeyDown
        // alone.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            androidx.core.os.a_2.d(this.getOnBackInvokedDispatcher(), new BackInvokedHandler(this));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history, back goes one page back and consumes the key; without it the activity
        // finishes and the event still falls through to super.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home (up) action closes the activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
