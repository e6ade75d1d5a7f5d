// Stand-in for the Moloco SDK (ad network, not rebuilt): holds the application context the SDK was started with.
package com.moloco.sdk.internal.android_context;

import android.content.Context;

public final class AndroidContextProvider {

    private static volatile Context context;

    private AndroidContextProvider() {
    }

    public static void setContext(Context value) {
        context = value.getApplicationContext();
    }

    /** The stored context, else the fallback's application context; null when neither is there. */
    public static Context getContext(Context fallback) {
        Context stored = context;
        if (stored == null && fallback != null) {
            stored = fallback.getApplicationContext();
        }
        return stored;
    }
}
