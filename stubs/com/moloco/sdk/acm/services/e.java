// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated metrics service state.
package com.moloco.sdk.acm.services;

public final class e {

    /** Process name. */
    public static volatile String b = "";
    /** Whether to log. */
    public static volatile boolean d;

    private e() {
    }
}
