// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an R8-merged factory lambda; kind picks the
// product: 4 the Moloco service locator's timer service (a clock telling the time in ms); the vendor code made the
// other kinds, which no stand-in can.
package com.ironsource;

import time.Clock;
import kotlin.jvm.functions.Function0;

public class ii_2 implements Function0<Object> {
    public final int kind;

    public ii_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return (Clock) System::currentTimeMillis;
            default:
                return null;
        }
    }
}
