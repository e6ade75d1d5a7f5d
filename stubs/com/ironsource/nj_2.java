// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an R8-merged lambda; the value it read is not known.
package com.ironsource;

import kotlin.jvm.functions.Function0;

public class nj_2 implements Function0<Object> {
    public final Object target;
    public final int kind;

    public nj_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
