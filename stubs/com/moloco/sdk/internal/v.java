// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated helper adding the SDK's headers to a request.
package com.moloco.sdk.internal;

import com.moloco.sdk.publisher.MediationInfo;

import jj.m_2;

public final class v {

    private v() {
    }

    public static void a(m_2 headers, MediationInfo mediationInfo) {
        MediationHeadersKt.addMediationHeaders(headers, mediationInfo);
    }
}
