// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated app info: bundle and version.
package com.moloco.sdk.internal.services;

public final class x {

    /** Bundle. */
    public final String a;
    /** Version. */
    public final String b;

    public x(String bundle, String version) {
        this.a = bundle;
        this.b = version;
    }
}
