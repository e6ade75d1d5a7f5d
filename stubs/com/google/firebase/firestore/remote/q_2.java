// Stand-in for Cloud Firestore (not served): the gRPC transport internals the glue touches; the in-memory
// Firestore stand-in does not use them. The listener of one unary call, completing its task.
package com.google.firebase.firestore.remote;

import com.google.android.gms.tasks.TaskCompletionSource;

public class q_2 {
    public final r_2 a;
    public final TaskCompletionSource<Object> b;

    public q_2(r_2 channel, TaskCompletionSource<Object> completion) {
        this.a = channel;
        this.b = completion;
    }

    public void onMessage(Object message) {
        b.trySetResult(message);
    }

    public void onClose(Exception error) {
        if (error != null) {
            b.trySetException(error);
        }
    }
}
