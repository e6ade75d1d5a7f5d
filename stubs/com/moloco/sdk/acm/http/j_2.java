// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated metrics http client.
package com.moloco.sdk.acm.http;

public final class j_2 {

    public final String a;
    public final long b;

    public j_2(String url, long timeoutMs) {
        this.a = url;
        this.b = timeoutMs;
    }
}
