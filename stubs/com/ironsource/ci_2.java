// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an R8-merged effect lambda; the effect it ran is not known.
package com.ironsource;

import kotlin.jvm.functions.Function1;

public class ci_2 implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public ci_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
