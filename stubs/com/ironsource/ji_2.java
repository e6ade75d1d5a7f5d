// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an R8-merged factory lambda; kind picks the
// product: 4 the Moloco service locator's network client (a ktor client); the vendor code made the other kinds, which
// no stand-in can.
package com.ironsource;

import io.ktor.client.HttpClient;
import kotlin.jvm.functions.Function0;

public class ji_2 implements Function0<Object> {
    public final int kind;

    public ji_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return new HttpClient();
            default:
                return null;
        }
    }
}
