// Stand-in for the BidMachine SDK (ad network, not rebuilt): the SDK's public entry. The one-letter members are
// bodies of its log-message lambdas and its bid-token call, called from glue.
package io.bidmachine;

import android.content.Context;

import java.util.UUID;

public final class BidMachine {

    private BidMachine() {
    }

    /** Hands the callback a fresh bid token for the placement. */
    public static void b(BidTokenCallback callback, Context context, AdPlacementConfig config) {
        callback.onCallback(new BidToken(UUID.randomUUID().toString()).getId());
    }

    public static String c(String sellerId) {
        return "Initialize with seller id - " + sellerId;
    }

    public static String d(String message) {
        return "Initialization failed - " + message;
    }

    public static String g(Boolean value) {
        return "setTestMode - " + value;
    }

    public static String i(Boolean value, Object extra) {
        return "setCoppa - " + value;
    }

    public static String j(Boolean value, Object extra) {
        return "setSubjectToGDPR - " + value;
    }

    public static String m(Boolean value) {
        return "setLoggingEnabled - " + value;
    }

    public static String o(String id, Object bidPayload) {
        return "Bid payload (" + id + ") - " + bidPayload;
    }

    public static String r(Boolean value) {
        return "setConsentString - " + value;
    }
}
