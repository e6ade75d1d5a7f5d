package androidx.core.os;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Outlined helper of the web view screen (API 33+): registers a back callback at the default
 * priority.
 */
public final class a_2 {
    private a_2() {
    }

    public static void d(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
