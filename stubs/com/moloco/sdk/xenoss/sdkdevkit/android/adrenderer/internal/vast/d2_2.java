// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated VAST loader over the transport.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public final class d2_2 {

    public final Object a;

    public d2_2(Object transport) {
        this.a = transport;
    }
}
