/*
 * Static wrappers for per-uid storage stats, audio focus request builders, view focusability, and
 * forwarding a render-process-gone event to a WebViewClient.
 */
package androidx.compose.ui.graphics;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.media.AudioFocusRequest;
import android.os.storage.StorageManager;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;

public final class j_2 {

    public static StorageStats b(StorageStatsManager storageStatsManager, int uid) throws IOException {
        // UUID_DEFAULT selects internal shared storage; the call throws IOException when the stats
        // cannot be read.
        return storageStatsManager.queryStatsForUid(StorageManager.UUID_DEFAULT, uid);
    }

    // Focus gain 1: permanent.
    public static AudioFocusRequest.Builder e() {
        return new AudioFocusRequest.Builder(1);
    }

    public static AudioFocusRequest.Builder f(AudioFocusRequest focusRequest) {
        // Copies every setting of an existing request into a new builder so it can be changed.
        return new AudioFocusRequest.Builder(focusRequest);
    }

    public static void g(int focusable, View view) {
        // focusable takes the View constants 0 (not focusable), 1 (focusable) or 16 (auto).
        view.setFocusable(focusable);
    }

    public static void h(WebViewClient webViewClient, WebView webView, RenderProcessGoneDetail detail) {
        // The boolean result, which says whether the client handled the crash, is discarded.
        webViewClient.onRenderProcessGone(webView, detail);
    }
}
