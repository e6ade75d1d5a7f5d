// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated accessor of the stored application context.
package com.moloco.sdk.internal.android_context;

import android.content.Context;

public final class b {

    private b() {
    }

    public static Context a(Context fallback) {
        return AndroidContextProvider.getContext(fallback);
    }
}
