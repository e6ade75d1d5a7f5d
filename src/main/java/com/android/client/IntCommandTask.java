/*
 * Runs one call chosen by id: 0 and 1 go to AndroidSdk, 2 to AFj1sSDK.f, 3 to f2.e.a.a(), 4 to
 * AdRequest.e, and any other id to d.a.b(), which runs at most once.
 */
package com.android.client;

import com.appsflyer.internal.AFj1sSDK;

import io.bidmachine.AdRequest;

import j2.d;

import java.util.concurrent.atomic.AtomicBoolean;

public final class IntCommandTask implements Runnable {
    public final int id;

    public IntCommandTask(int i) {
        this.id = i;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                AndroidSdk.f0();
                return;
            case 1:
                AndroidSdk.G0();
                return;
            case 2:
                AFj1sSDK.f();
                return;
            case 3:
                // Case 3 runs only when p2.a_2.b returns false for f2.e; anything thrown is passed
                // to p2.a_2.a.
                if (!p2.a_2.b(f2.e.class)) {
                    try {
                        f2.e.a.a();
                        return;
                    } catch (Throwable th) {
                        p2.a_2.a(f2.e.class, th);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                AdRequest.e();
                return;
            default:
                if (!p2.a_2.b(d.class)) {
                    try {
                        AtomicBoolean atomicBoolean = d.b;
                        // The first run sets d.b and then calls d.a.b(); later runs see true and
                        // return. The flag is set before the call, so a d.a.b() that throws is not
                        // retried.
                        if (!atomicBoolean.get()) {
                            atomicBoolean.set(true);
                            d.a.b();
                            return;
                        }
                        return;
                    } catch (Throwable th2) {
                        p2.a_2.a(d.class, th2);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
