// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated ad show controller with its listener.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c;

public final class v1_2 {

    public volatile Listener adShowListener;

    public interface Listener {

        void a(c error);
    }
}
