// Stand-in for Facebook SDK internals (not rebuilt): AttributionIdentifiers, renamed b.
package com.facebook.internal;

import android.content.Context;

public final class b {
    public final String a;
    public final boolean c;

    b(String attributionId, boolean limitTracking) {
        this.a = attributionId;
        this.c = limitTracking;
    }

    public static final class a_2 {
        private a_2() {
        }

        /** getAttributionIdentifiers: no attribution id here */
        public static b a(Context context) {
            return new b(null, false);
        }
    }
}
