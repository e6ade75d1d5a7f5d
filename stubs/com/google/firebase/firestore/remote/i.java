// Stand-in for Cloud Firestore (not served): the gRPC transport internals the glue touches; the in-memory
// Firestore stand-in does not use them. The datastore and its channel.
package com.google.firebase.firestore.remote;

public class i {
    public final r_2 d = new r_2();
}
