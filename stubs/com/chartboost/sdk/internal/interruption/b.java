// Stand-in for the Chartboost SDK (ad network, not rebuilt): b, an R8-merged provider lambda the
// Moloco service locator builds with a kind (4: app storage) and asks for its value. This stand-in
// has no service to give and yields null.
package com.chartboost.sdk.internal.interruption;

import kotlin.jvm.functions.Function0;

public final class b implements Function0<Object> {
    public b(int kind) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
