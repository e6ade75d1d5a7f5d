// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated ad view that can be destroyed.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public final class q_2 {

    public volatile boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
