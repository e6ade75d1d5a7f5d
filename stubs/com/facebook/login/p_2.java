// Stand-in for Facebook SDK internals (not rebuilt): LoginLogger, renamed p_2 (b: its app-events
// logger).
package com.facebook.login;

import android.os.Bundle;

public class p_2 {
    public final Logger b;

    public p_2(android.content.Context context) {
        com.facebook.appevents.l_2 logger = new com.facebook.appevents.l_2(context, null);
        this.b = logger::g;
    }

    public interface Logger {
        void a(Bundle parameters, String eventName);
    }
}
