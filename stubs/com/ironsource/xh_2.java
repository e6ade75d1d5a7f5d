// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an R8-merged factory lambda; kind picks the
// product: 3 the Moloco service locator's SDK core (an analytics service), 4 its tracker storage; the vendor code made
// the other kinds, which no stand-in can.
package com.ironsource;

import com.moloco.sdk.internal.services.TrackerStorage;
import com.moloco.sdk.internal.services.analytics.AnalyticsService;
import kotlin.jvm.functions.Function0;

public class xh_2 implements Function0<Object> {
    public final int kind;

    public xh_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return new AnalyticsService() {
                };
            case 4:
                return new TrackerStorage() {
                };
            default:
                return null;
        }
    }
}
