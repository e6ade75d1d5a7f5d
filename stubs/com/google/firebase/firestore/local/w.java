// Stand-in for Cloud Firestore's LRU target visitor (renamed, not served): adds each target's sequence number
// to the buffer.
package com.google.firebase.firestore.local;

import java.util.function.Consumer;

public final class w implements Consumer<Long> {
    private final y.d buffer;

    public w(y.d buffer) {
        this.buffer = buffer;
    }

    @Override
    public void accept(Long sequenceNumber) {
        buffer.add(sequenceNumber);
    }
}
