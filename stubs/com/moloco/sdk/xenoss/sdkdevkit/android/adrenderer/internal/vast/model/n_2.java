// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated VAST media file: h is its bitrate text.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class n_2 {

    public final String h;

    public n_2(String bitrate) {
        this.h = bitrate;
    }
}
