/*
 * Id 0 calls AndroidSdk.Q0. Any other id sets g2.b.b to true and stores in g2.b.c_3 the result of
 * k_2.b called with "FBSDKFeatureIntegritySample", z1.q_2.b() and false.
 */
package com.android.client;

public final class FeatureInitTask implements Runnable {
    public final int id;

    public FeatureInitTask(int i) {
        this.id = i;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                AndroidSdk.Q0();
                return;
            default:
                // There are two nested guards, checked with p2.a_2.b first for i2.c and then for
                // g2.b; work happens only when both return false. A Throwable from the inner block
                // is reported under g2.b.
                if (!p2.a_2.b(i2.c.class)) {
                    try {
                        g2.b instance = g2.b.a;
                        if (!p2.a_2.b(g2.b.class)) {
                            try {
                                g2.b.b = true;
                                com.facebook.internal.k_2 lookupInstance = com.facebook.internal.k_2.a;
                                g2.b.c_3 = com.facebook.internal.k_2.b("FBSDKFeatureIntegritySample", z1.q_2.b(), false);
                                return;
                            } catch (Throwable th) {
                                p2.a_2.a(g2.b.class, th);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable th2) {
                        p2.a_2.a(i2.c.class, th2);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
