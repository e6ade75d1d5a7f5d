// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated request block holding the app and device info.
package com.moloco.sdk.internal.http;

import com.moloco.sdk.internal.services.m0;
import com.moloco.sdk.internal.services.x;

public final class a_2 {

    public final int a;
    public final x b;
    public final m0 c;

    public a_2(int kind, x appInfo, m0 deviceInfo) {
        this.a = kind;
        this.b = appInfo;
        this.c = deviceInfo;
    }
}
