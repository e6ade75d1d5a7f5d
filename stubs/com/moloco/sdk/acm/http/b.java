// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated metrics endpoint settings.
package com.moloco.sdk.acm.http;

public final class b {

    /** Base url. */
    public static volatile String a = "";
    /** Timeout in ms. */
    public static volatile long b = 10_000L;

    private b() {
    }
}
