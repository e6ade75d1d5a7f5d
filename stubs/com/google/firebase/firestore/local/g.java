// Stand-in for Cloud Firestore's backfill step (not served) under its obfuscated name: one pass of the
// backfiller, answering how many documents it indexed.
package com.google.firebase.firestore.local;

import java.util.function.Supplier;

public final class g implements Supplier<Integer> {
    private final h_2 backfiller;

    public g(h_2 backfiller) {
        this.backfiller = backfiller;
    }

    @Override
    public Integer get() {
        return backfiller.backfill();
    }
}
