// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an R8-merged factory lambda; kind picks the product, which the vendor code made and no stand-in can.
package com.ironsource;

import kotlin.jvm.functions.Function0;

public class ui_2 implements Function0<Object> {
    public final int kind;

    public ui_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
