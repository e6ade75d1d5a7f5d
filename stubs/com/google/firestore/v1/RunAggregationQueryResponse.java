// Stand-in for Cloud Firestore (not served): the gRPC transport internals the glue touches; the in-memory
// Firestore stand-in does not use them. An aggregation query response and its result fields.
package com.google.firestore.v1;

import java.util.Map;

public class RunAggregationQueryResponse {
    private final a_2 result;

    public RunAggregationQueryResponse(Map<String, y> fields) {
        this.result = new a_2(fields);
    }

    public a_2 getResult() {
        return result;
    }

    /** The aggregate fields by alias. */
    public static final class a_2 {
        private final Map<String, y> fields;

        a_2(Map<String, y> fields) {
            this.fields = fields;
        }

        public Map<String, y> b() {
            return fields;
        }
    }
}
