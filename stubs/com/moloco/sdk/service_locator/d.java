// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated holder of the revenue store.
package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.moloco.sdk.internal.ilrd.o_2;
import com.moloco.sdk.internal.android_context.b;

public final class d {

    public static final Lazy<o_2> e = LazyKt.lazy(() -> new o_2(b.a(null)));

    private d() {
    }
}
