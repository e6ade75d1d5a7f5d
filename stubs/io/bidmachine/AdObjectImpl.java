// Stand-in for the BidMachine SDK (ad network, not rebuilt): an ad object. The static member is a log-message lambda
// body, called from glue.
package io.bidmachine;

public final class AdObjectImpl {

    public static String d(AdResponse response) {
        return "Attach response - " + response;
    }
}
