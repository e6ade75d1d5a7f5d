// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated ad show listener wrapper.
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c;

public final class f1 {

    public volatile boolean shown;
    public volatile boolean closed;
    public volatile Object lastError;

    /** Shown. */
    public void b() {
        shown = true;
    }

    /** Closed. */
    public void c() {
        closed = true;
    }

    /** Failed to show. */
    public void a(c error) {
        lastError = error;
    }
}
