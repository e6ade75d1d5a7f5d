// Stand-in for Cloud Firestore's LRU delegate (renamed, not served): byte size (a), sequence number count (f),
// the targets' (d) and orphaned documents' (c) sequence numbers, and removal of targets (e) and documents (b)
// up to a sequence number.
package com.google.firebase.firestore.local;

import android.util.SparseArray;

import java.util.function.Consumer;

public interface v {
    long a();

    long f();

    void d(Consumer<Long> consumer);

    void c(Consumer<Long> consumer);

    int e(long upperBound, SparseArray<?> activeTargetIds);

    int b(long upperBound);
}
