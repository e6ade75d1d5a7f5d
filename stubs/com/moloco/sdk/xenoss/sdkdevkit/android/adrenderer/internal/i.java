// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated ad view model; k gives its state.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public final class i {

    public volatile Object state;

    public static Object k(i model) {
        return model.state;
    }
}
