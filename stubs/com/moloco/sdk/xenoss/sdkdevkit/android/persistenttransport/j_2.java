// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated holder of the immediate transport.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class j_2 {

    public static final Lazy<Object> a = LazyKt.lazy(i::new);

    private j_2() {
    }
}
