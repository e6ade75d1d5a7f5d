// Stand-in for Facebook SDK internals (not rebuilt): AppEventsLoggerImpl, renamed l_2: logs app
// events into the pending queue (i.c_3), where they can be read back.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public final class l_2 {
    private final com.facebook.appevents.a_2 app;

    public l_2(Context context, String applicationId) {
        com.facebook.AccessToken token = com.facebook.AccessToken.getCurrentAccessToken();
        this.app = new com.facebook.appevents.a_2(token == null ? null : token.getToken(),
                applicationId != null ? applicationId : com.facebook.FacebookSdk.getApplicationId());
    }

    /** logEvent(name, parameters) */
    public void e(String eventName, Bundle parameters) {
        i.c_3.a(app, new d(eventName, parameters));
    }

    /** logEvent(parameters, name) */
    public void g(Bundle parameters, String eventName) {
        e(eventName, parameters);
    }

    public static final class a_2 {
        private a_2() {
        }

        /** getInstallReferrer: none was given */
        public static String c() {
            return null;
        }
    }
}
