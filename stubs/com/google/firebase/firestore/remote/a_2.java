// Stand-in for Cloud Firestore (not served): a gRPC stream the glue drives. h = its state; c() open,
// d() started, f() starts it, e(message) hands on a received message, a(state, status) closes it.
// c = the stream's observer of the call.
package com.google.firebase.firestore.remote;

import java.util.ArrayList;
import java.util.List;

import rpc.Status;

public class a_2 {
    public w h = w.Initial;
    public Status closeStatus;
    public final List<Object> received = new ArrayList<>();

    public boolean c() {
        return h == w.Open || h == w.Healthy;
    }

    public boolean d() {
        return h == w.Starting || h == w.Backoff || c();
    }

    public void f() {
        h = w.Starting;
    }

    public void e(Object message) {
        received.add(message);
    }

    public void a(w finalState, Status status) {
        h = finalState;
        closeStatus = status;
    }

    public class c {
        public final a_2 this$0 = a_2.this;
    }
}
