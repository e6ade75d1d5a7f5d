// Stand-in for Cloud Firestore (not served): the gRPC transport internals the glue touches; the in-memory
// Firestore stand-in does not use them. An aggregation query request.
package com.google.firestore.v1;

public class RunAggregationQueryRequest {
    public final String parent;

    public RunAggregationQueryRequest(String parent) {
        this.parent = parent;
    }
}
