/*
 * Listens for a Task to complete and forwards the finished Task, together with a stored Consumer,
 * to one of two static FBAuth methods picked by the kind fixed at construction.
 */
package com.norvomex.firebase;

import androidx.core.util.Consumer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AuthTaskListener implements OnCompleteListener {
    public final int kind;
    public final Consumer consumer;

    public AuthTaskListener(Consumer consumer, int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 0 calls deliverResult. Any other kind calls deliverCompletion.
        switch (this.kind) {
            case 0:
                FBAuth.deliverResult(this.consumer, task);
                return;
            default:
                FBAuth.deliverCompletion(this.consumer, task);
                return;
        }
    }
}
