// Stand-in for Facebook SDK internals (not rebuilt): the anonymous app-user id, renamed k_2.
package com.facebook.appevents;

import android.content.Context;

import java.util.UUID;

public final class k_2 {
    private k_2() {
    }

    public static final class a_2 {
        private a_2() {
        }

        /** getAnonymousAppDeviceGUID: made once, kept in the SDK's preferences */
        public static synchronized String a(Context context) {
            android.content.SharedPreferences store = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
            String id = store.getString("anonymousAppDeviceGUID", null);
            if (id == null) {
                id = "XZ" + UUID.randomUUID();
                store.edit().putString("anonymousAppDeviceGUID", id).apply();
            }
            return id;
        }
    }
}
