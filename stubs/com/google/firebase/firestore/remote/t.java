// Stand-in for Cloud Firestore (not served): the gRPC channel provider; a(update) takes a channel
// state update.
package com.google.firebase.firestore.remote;

import java.util.ArrayList;
import java.util.List;

import updates.UpdateSource;

public class t {
    public final List<UpdateSource.Update> updates = new ArrayList<>();
    /** The store's worker queue. */
    public final app.queue.TaskQueue b_4 = new app.queue.TaskQueue();

    public void a(UpdateSource.Update update) {
        updates.add(update);
    }
}
