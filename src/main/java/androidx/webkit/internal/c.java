/*
 * Turns off text classification in the given WebView by installing the platform's no-op
 * classifier.
 */
package androidx.webkit.internal;

import android.view.textclassifier.TextClassifier;
import android.webkit.WebView;

public final class c {
    public static void b(WebView webView) {
        webView.setTextClassifier(TextClassifier.NO_OP);
    }
}
