// Stand-in for Cloud Firestore's index backfiller (not served) under its obfuscated name: a pass indexes
// up to 50 of the pending documents in a transaction of the persistence; the scheduler (a_2) repeats
// passes on the async queue every g ms.
package com.google.firebase.firestore.local;

import app.queue.TaskQueue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class h_2 {
    public static final long g = TimeUnit.MINUTES.toMillis(1);
    static final int MAX_DOCUMENTS_PER_PASS = 50;

    public final Persistence b_4;
    public final ArrayDeque<String> pending = new ArrayDeque<>();
    public final List<String> indexed = new ArrayList<>();

    public h_2(Persistence persistence) {
        this.b_4 = persistence;
    }

    int backfill() {
        int written = 0;
        while (written < MAX_DOCUMENTS_PER_PASS && !pending.isEmpty()) {
            indexed.add(pending.poll());
            written++;
        }
        return written;
    }

    public static final class a_2 {
        public final h_2 this$0;
        public final TaskQueue a;

        public a_2(h_2 backfiller, TaskQueue queue) {
            this.this$0 = backfiller;
            this.a = queue;
        }
    }
}
