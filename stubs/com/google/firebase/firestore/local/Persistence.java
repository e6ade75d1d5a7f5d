// Stand-in for Cloud Firestore's persistence (not served): runs named steps one at a time as its
// transactions (O with a result, P without).
package com.google.firebase.firestore.local;

import java.util.function.Supplier;

public class Persistence {
    public String currentTransaction;

    public synchronized <T> T O(String action, Supplier<T> step) {
        currentTransaction = action;
        try {
            return step.get();
        } finally {
            currentTransaction = null;
        }
    }

    public void P(String action, Runnable step) {
        O(action, () -> {
            step.run();
            return null;
        });
    }
}
