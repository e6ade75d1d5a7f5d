/*
 * Stores three untyped arguments and a kind; run casts them and forwards them to one call. Kind 0
 * goes to AndroidSdk.X with three strings, kind 1 to h_2.r, kind 2 to W2$a.i with two views, kind
 * 3 to a3_2.c, and any other kind to h2_2.b with an ImpressionDataListener.
 */
package com.android.client;

import android.view.View;

import com.ironsource.N9;
import com.ironsource.W2;
import com.ironsource.W2$a;
import com.ironsource.X8;
import com.ironsource.a3_2;
import com.ironsource.f8_2;
import com.ironsource.h2_2;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public final class ViewTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * Fixes kind 1 and stores the h_2 instance in second and the string in first, which is the
     * order case 1 passes them to h_2.r.
     */
    public ViewTask(com.applovin.impl.mediation.h_2 second, String first, Runnable third) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Stores the arguments in order and lets the caller choose the kind; the casts in run throw a
     * ClassCastException if the types do not match that kind.
     */
    public ViewTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AndroidSdk.X((String) this.first, (String) this.second, (String) this.third);
                return;
            case 1:
                com.applovin.impl.mediation.h_2.r((com.applovin.impl.mediation.h_2) this.second, (String) this.first, (Runnable) this.third);
                return;
            case 2:
                W2$a.i((W2) this.first, (View) this.second, (View) this.third);
                return;
            case 3:
                a3_2.c((a3_2) this.first, (N9) this.second, (f8_2) this.third);
                return;
            default:
                h2_2.b((h2_2) this.first, (ImpressionDataListener) this.second, (X8) this.third);
                return;
        }
    }
}
