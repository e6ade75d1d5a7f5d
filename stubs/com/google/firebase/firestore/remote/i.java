// Stand-in for Cloud Firestore (not served): the gRPC transport internals the glue touches; the in-memory
// Firestore stand-in does not use them. The datastore and its channel.
package com.google.firebase.firestore.remote;

public class i {
    /** The response headers that may be logged. */
    public static final java.util.Set<String> e = java.util.Collections.unmodifiableSet(
            new java.util.HashSet<>(java.util.Arrays.asList("date", "content-type")));

    public final r_2 d = new r_2();
}
