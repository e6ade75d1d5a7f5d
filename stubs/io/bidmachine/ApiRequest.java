// Stand-in for the BidMachine SDK (ad network, not rebuilt): a request to the SDK's server. The static member is a
// log-message lambda body, called from glue.
package io.bidmachine;

import java.net.URLConnection;

public final class ApiRequest {

    public static String a(Throwable error, URLConnection connection) {
        return "Request to " + (connection != null ? connection.getURL() : null) + " failed - " + error;
    }
}
