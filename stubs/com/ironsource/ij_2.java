// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an R8-merged factory lambda; kind picks the
// product: 1 the Moloco service locator's error reporter, 2 its ad cache; the vendor code made the other kinds, which
// no stand-in can.
package com.ironsource;

import com.moloco.sdk.internal.error.ErrorReporter;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdCacheService;
import kotlin.jvm.functions.Function0;

public class ij_2 implements Function0<Object> {
    public final int kind;

    public ij_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return new ErrorReporter() {
                };
            case 2:
                return new AdCacheService() {
                };
            default:
                return null;
        }
    }
}
