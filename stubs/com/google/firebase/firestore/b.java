// Stand-in for Cloud Firestore (not served): FirebaseFirestoreException, renamed b; b_4 is its
// code.
package com.google.firebase.firestore;

public class b extends Exception {
    public enum a_2 {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED,
        RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED, INTERNAL, UNAVAILABLE,
        DATA_LOSS, UNAUTHENTICATED
    }

    public final a_2 b_4;

    public b(String message, a_2 code) {
        super(message);
        this.b_4 = code;
    }
}
