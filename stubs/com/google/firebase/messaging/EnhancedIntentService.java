// Stand-in for Firebase Cloud Messaging internals (not served): the intent-handling service base.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.tasks.Task;

public abstract class EnhancedIntentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** An intent's work is done: release it. */
    public static void b(EnhancedIntentService service, Intent intent, Task<?> task) {
        h0.a(intent);
    }
}
