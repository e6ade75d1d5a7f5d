// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an R8-merged configuration lambda; the settings it applied are not known.
package com.ironsource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class rh_2 implements Function1<Object, Unit> {
    public final int kind;

    public rh_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object config) {
        return Unit.INSTANCE;
    }
}
