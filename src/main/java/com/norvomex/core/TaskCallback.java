/*
 * Adapts one Consumer to two callback styles. A remote user-info string goes through
 * IvySdk.deliverResult, and a completed Task goes through FBAuth.handleTask; both receive the same
 * consumer.
 */
package com.norvomex.core;

import androidx.core.util.Consumer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norvomex.firebase.FBAuth;
import com.norvomex.remote.RemoteConfigService;

public final class TaskCallback implements RemoteConfigService.UserInfoCallback, OnCompleteListener {
    /**
     * Consumer is used as a raw type, so the delivered value's type is not checked at compile
     * time.
     */
    public final Consumer consumer;

    public TaskCallback(Consumer consumer) {

        this.consumer = consumer;
    }

    public void onResult(String result) {
        IvySdk.deliverResult(consumer, result);
    }

    public void onComplete(Task task) {
        FBAuth.handleTask(consumer, task);
    }
}
