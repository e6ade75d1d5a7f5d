// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated request sender over a transport.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

public final class a_2 {

    public final c a;

    public a_2(c transport) {
        this.a = transport;
    }
}
