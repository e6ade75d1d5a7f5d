// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): an R8-merged lambda. Kind 1
// wraps a close callback with its can-close flow: the callback runs only while the flow holds
// true.
package com.amazon.aps.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

public class c implements Function0<Unit> {
    private final int kind;
    private final Object canClose;
    private final Object callback;

    public c(int kind, Object canClose, Object callback) {
        this.kind = kind;
        this.canClose = canClose;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        if (kind == 1 && Boolean.TRUE.equals(((StateFlow<?>) canClose).getValue())) {
            ((Function0<?>) callback).invoke();
        }
        return Unit.INSTANCE;
    }
}
