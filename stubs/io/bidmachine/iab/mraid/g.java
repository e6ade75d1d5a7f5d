// Stand-in for the BidMachine SDK (ad network, not rebuilt): obfuscated MRAID controller that loads its url into
// the web view.
package io.bidmachine.iab.mraid;

public class g {

    /** The url to load. */
    public volatile String d;
    /** The url last loaded. */
    public volatile Object e_3;

    public void a(String url, t callback) {
        e_3 = url;
    }

    public static String c(g controller) {
        return "Load url - " + controller.d;
    }
}
