// Stand-in for Cloud Firestore (not served): the gRPC transport internals the glue touches; the in-memory
// Firestore stand-in does not use them. A protocol value.
package com.google.firestore.v1;

public class y {
    public final Object a;

    public y(Object value) {
        this.a = value;
    }
}
