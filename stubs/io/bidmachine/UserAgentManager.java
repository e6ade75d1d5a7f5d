// Stand-in for the BidMachine SDK (ad network, not rebuilt): the user agent the SDK sends, the system's default.
package io.bidmachine;

public final class UserAgentManager {

    private UserAgentManager() {
    }

    public static String getUserAgent() {
        return System.getProperty("http.agent", "");
    }
}
