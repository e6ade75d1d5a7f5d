// Stand-in for Firebase Cloud Messaging internals (not served): the wake-lock holder, renamed h0.
package com.google.firebase.messaging;

import android.content.Intent;

public final class h0 {
    private h0() {
    }

    /** completeWakefulIntent: no wake lock is held here. */
    public static void a(Intent intent) {
    }
}
