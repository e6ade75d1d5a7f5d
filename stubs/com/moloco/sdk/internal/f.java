// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated holder of a component provider.
package com.moloco.sdk.internal;

public final class f {

    public final Provider a;

    public f(Provider provider) {
        this.a = provider;
    }

    public interface Provider {

        Object j();
    }
}
