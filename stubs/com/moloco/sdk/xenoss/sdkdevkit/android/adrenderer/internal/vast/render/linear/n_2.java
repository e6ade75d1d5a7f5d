// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated linear ad's progress: w is the position in ms.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public final class n_2 {

    public volatile int position;

    public int w() {
        return position;
    }
}
