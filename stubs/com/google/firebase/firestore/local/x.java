// Stand-in for Cloud Firestore's LRU orphaned-document visitor (renamed, not served): adds each orphaned
// document's sequence number to the buffer.
package com.google.firebase.firestore.local;

import java.util.function.Consumer;

public final class x implements Consumer<Long> {
    private final y.d buffer;

    public x(y.d buffer) {
        this.buffer = buffer;
    }

    @Override
    public void accept(Long sequenceNumber) {
        buffer.add(sequenceNumber);
    }
}
