/*
 * Runs one of several fixed actions chosen by the id given at construction. Ids 0 to 2 call
 * AndroidSdk methods, id 3 passes the current com.facebook.appevents.i.c_3 to j_2.b and then
 * replaces that field with a new com.facebook.appevents.e, and any other id calls AdManager.init.
 */
package com.android.client;

import com.facebook.appevents.j_2;

import com.norvomex.ads.AdManager;

public final class AppEventsTask implements Runnable {
    public final int id;

    public AppEventsTask(int i) {
        this.id = i;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                AndroidSdk.h();
                return;
            case 1:
                AndroidSdk.F();
                return;
            case 2:
                AndroidSdk.h0();
                return;
            case 3:
                // Case 3 does nothing when p2.a_2.b returns true for the class; anything thrown
                // inside goes to p2.a_2.a, so this case never throws out of run.
                if (!p2.a_2.b(com.facebook.appevents.i.class)) {
                    try {
                        int value = j_2.a;
                        j_2.b(com.facebook.appevents.i.c_3);
                        com.facebook.appevents.i.c_3 = new com.facebook.appevents.e();
                        return;
                    } catch (Throwable th) {
                        p2.a_2.a(com.facebook.appevents.i.class, th);
                        return;
                    }
                } else {
                    return;
                }
            default:
                AdManager.init();
                return;
        }
    }
}
