// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated helper adding the SDK's headers to a request.
package com.moloco.sdk.internal;

public final class v {

    private v() {
    }

    /** Adds the mediation headers; with no mediation there is nothing to add. */
    public static void a(Object headers, Object mediationInfo) {
    }
}
