// Stand-in for Cloud Firestore (not served): the gRPC transport internals the glue touches; the in-memory
// Firestore stand-in does not use them. The channel with its auth and app-check token providers.
package com.google.firebase.firestore.remote;

import java.util.HashMap;
import java.util.Map;

public class r_2 {
    public final TokenProvider b_4 = new TokenProvider();
    public final TokenProvider c = new TokenProvider();

    /** The headers of a new call. */
    public Map<String, String> a() {
        return new HashMap<>();
    }

    /** A token provider; Y and X drop the cached token so the next call fetches a new one. */
    public static class TokenProvider {
        public int invalidations;

        public void Y() {
            invalidations++;
        }

        public void X() {
            invalidations++;
        }
    }
}
