// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated factory of the persistent transport; here requests are sent at once.
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.c;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.j_2;

public final class k_2 {

    private k_2() {
    }

    public static c b() {
        return (c) j_2.a.getValue();
    }
}
