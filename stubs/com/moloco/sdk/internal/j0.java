// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated service over the transport.
package com.moloco.sdk.internal;

public final class j0 {

    public final Object a;

    public j0(Object transport) {
        this.a = transport;
    }
}
