/*
 * Dispatches on id: ids 0 and 1 call AndroidSdk methods. Id 2 gathers the distinct b values from
 * the keys returned by com.facebook.appevents.i.c_3.e() and passes each one to
 * com.facebook.internal.m_2.h with true. Any other id calls a(true) on each element of
 * com.facebook.internal.t.c in turn and then clears the shared t.d flag. In the last two cases,
 * throwables go to p2.a_2.a and run returns normally.
 */
package com.android.client;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FlushTask implements Runnable {
    public final int id;

    public FlushTask(int i) {
        this.id = i;
    }

    @Override
    public final void run() {
        Set<com.facebook.appevents.a_2> keySet;
        switch (this.id) {
            case 0:
                AndroidSdk.z0();
                return;
            case 1:
                AndroidSdk.b();
                return;
            case 2:
                // A HashSet drops duplicates, so two keys that both carry the b value "x" lead to
                // only one m_2.h call.
                HashSet<String> ids = new HashSet<>();
                String str = com.facebook.appevents.i.a;
                if (!p2.a_2.b(com.facebook.appevents.i.class)) {
                    try {
                        keySet = com.facebook.appevents.i.c_3.e();
                    } catch (Throwable th) {
                        p2.a_2.a(com.facebook.appevents.i.class, th);
                        // Either a failure or the guard leaves keySet null, and that ends the case
                        // before any m_2.h call is made.
                        keySet = null;
                    }
                } else {
                    keySet = null;
                }
                if (keySet == null) {
                    return;
                }
                Iterator<com.facebook.appevents.a_2> it = keySet.iterator();
                while (it.hasNext()) {
                    ids.add(it.next().b);
                }
                Iterator<String> it2 = ids.iterator();
                while (it2.hasNext()) {
                    com.facebook.internal.m_2.h(it2.next(), true);
                }
                return;
            default:
                AtomicBoolean atomicBoolean = com.facebook.internal.t.d;
                if (!p2.a_2.b(com.facebook.internal.t.class)) {
                    try {
                        // The finally block resets t.d to false even when an element's a(true)
                        // throws or the ArrayList cast fails, because the cast is inside the inner
                        // try; the throwable then reaches the outer catch.
                        try {
                            Iterator<com.facebook.internal.t.e> it3 =
                                    ((ArrayList<com.facebook.internal.t.e>) com.facebook.internal.t.c).iterator();
                            while (it3.hasNext()) {
                                it3.next().a(true);
                            }
                        } finally {
                            atomicBoolean.set(false);
                        }
                        return;
                    } catch (Throwable th2) {
                        p2.a_2.a(com.facebook.internal.t.class, th2);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
