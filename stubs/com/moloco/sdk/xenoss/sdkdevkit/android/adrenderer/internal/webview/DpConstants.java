// Stand-in for the Moloco SDK (ad network, not rebuilt): sizes of the ad web view screen.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

public final class DpConstants {

    /** Default padding of the ad web view screen, in dp. */
    public static final float defaultDp = 0f;

    private DpConstants() {
    }
}
