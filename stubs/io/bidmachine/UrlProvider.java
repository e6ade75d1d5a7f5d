// Stand-in for the BidMachine SDK (ad network, not rebuilt): where the SDK's server is. The init url comes from the
// system property "bidmachine.init_url" (runs and tests point it at this machine) unless set.
package io.bidmachine;

import java.util.Collections;
import java.util.List;

public final class UrlProvider {

    private static volatile String initUrl;

    private UrlProvider() {
    }

    public static void setInitUrl(String url) {
        initUrl = url;
    }

    /** The init urls to try in order; empty when none is set. */
    public static List<String> getInitUrlQueue() {
        String url = initUrl != null ? initUrl : System.getProperty("bidmachine.init_url");
        return url != null ? Collections.singletonList(url) : Collections.<String>emptyList();
    }
}
