/*
 * Defers one of two calls as a Runnable, with the constructor choosing the branch. The string-pair
 * constructor sets kind 0 for AndroidSdk.onPlacementResult, and the MaxAdPlacer constructor sets
 * kind 1, which run passes with the code and collection to MaxAdPlacer.b.
 */
package com.android.client;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;

import java.util.Collection;

public final class AdPlacerTask implements Runnable {
    public final int    code;
    public final Object first, second;
    public final int    kind;
    public AdPlacerTask(String a, String b, int code) { kind=0; first=a; second=b; this.code=code; }
    public AdPlacerTask(MaxAdPlacer ssp, int code, Collection placements) {
        kind=1; first=ssp; this.code=code; second=placements;
    }
    @Override
    public void run() {
        switch (kind) {
            case 0: AndroidSdk.onPlacementResult(code, (String) first, (String) second);           return;
            default: MaxAdPlacer.b((MaxAdPlacer) first, code, (Collection) second); return;
        }
    }
}
