// Stand-in for the OM SDK (measurement, appodeal namespace; not served): Omid, its activation. Ad sessions
// can be created only once it is active.
package com.iab.omid.library.appodeal;

import android.content.Context;

public final class Omid {
    private static volatile boolean active;

    private Omid() {
    }

    public static void activate(Context context) {
        active = true;
    }

    public static boolean isActive() {
        return active;
    }
}
