// Stand-in for Cloud Firestore (not served): a gRPC stream the glue drives. h = its state; c() open,
// d() started, f() starts it, e(message) hands on a received message, a(state, status) closes it.
// c = the stream's observer of the call; l its listener, f its queue, a the pending health check
// (p ms after opening).
package com.google.firebase.firestore.remote;

import java.util.ArrayList;
import java.util.List;

import rpc.Status;

public class a_2 {
    public static final long p = 10_000L;

    public w h = w.Initial;
    public Listener l;
    public app.queue.TaskQueue f;
    public app.queue.TaskQueue.DelayedTask a;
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

    public interface Listener {
        void onOpen();
    }

    public static class c {
        public final a_2 this$0;
        public final a_2 outer;

        public c(a_2 stream) {
            this.this$0 = stream;
            this.outer = stream;
        }
    }
}
