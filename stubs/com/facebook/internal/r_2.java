// Stand-in for Facebook SDK internals (not rebuilt): Logger, renamed r_2.
package com.facebook.internal;

import android.util.Log;

public final class r_2 {
    private r_2() {
    }

    public static final class c {
        private c() {
        }

        /**
         * Behavior ignored; the SDK logs only enabled behaviors.
         */
        public static void b(Object behavior, String tag, String message) {
            Log.d("FacebookSDK." + tag, message);
        }

        public static void c(Object behavior, String tag, String format, Object... args) {
            Log.d("FacebookSDK." + tag, String.format(format, args));
        }
    }
}
