// Stand-in for Cloud Firestore's LRU garbage collector (renamed, not served): its delegate (a), its params
// (b_4), its results (c) and the buffer keeping the lowest sequence numbers (d).
package com.google.firebase.firestore.local;

import java.util.Collections;
import java.util.PriorityQueue;

public final class y {
    public final Object a;
    public final b b_4;

    public y(v delegate, b params) {
        this.a = delegate;
        this.b_4 = params;
    }

    public static final class b {
    }

    public static final class c {
    }

    public static final class d {
        public final PriorityQueue<Long> a = new PriorityQueue<>(10, Collections.reverseOrder());
        private final int max;

        public d(int max) {
            this.max = max;
        }

        public void add(Long sequenceNumber) {
            if (a.size() < max) {
                a.add(sequenceNumber);
            } else if (sequenceNumber < a.peek()) {
                a.poll();
                a.add(sequenceNumber);
            }
        }
    }
}
