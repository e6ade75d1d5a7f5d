// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated mapping of renderer errors to show errors.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public final class e {

    private e() {
    }

    public static c a(d error) {
        return new c(error.a);
    }
}
