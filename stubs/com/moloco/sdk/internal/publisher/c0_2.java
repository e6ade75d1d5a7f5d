// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated native ad click handler for a url.
package com.moloco.sdk.internal.publisher;

public final class c0_2 {

    public final Object a;

    public c0_2(Object clickUrl) {
        this.a = clickUrl;
    }
}
