/*
 * Forwards three stored objects, cast according to id, to a single call: AndroidSdk.a0 for id 0,
 * Fa$d.b for id 1, qo2.a for id 2, and BidMachine.b for any other id.
 */
package com.android.client;

import android.content.Context;

import com.ironsource.Fa;
import com.ironsource.Fa$d;
import com.ironsource.L2;
import com.ironsource.f3_2;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.BidMachine;
import io.bidmachine.BidTokenCallback;

import auth.LoginCallback;

import yads.dr5;
import yads.n60;
import yads.qo2;

public final class MultiArgTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int id;

    /**
     * Arguments are kept in order, so the caller must pass them in the order and types the chosen
     * case casts to; a mismatch surfaces only as a ClassCastException when run executes.
     */
    public MultiArgTask(Object obj, Object obj2, Object obj3, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                AndroidSdk.a0((String) this.first, (String) this.second, (LoginCallback) this.third);
                return;
            case 1:
                Fa$d.b((Fa) this.first, (L2) this.second, (f3_2) this.third);
                return;
            case 2:
                qo2.a((qo2) this.first, (dr5) this.second, (n60) this.third);
                return;
            default:
                BidMachine.b((BidTokenCallback) this.first, (Context) this.second, (AdPlacementConfig) this.third);
                return;
        }
    }
}
