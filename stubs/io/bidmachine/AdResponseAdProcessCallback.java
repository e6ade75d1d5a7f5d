// Stand-in for the BidMachine SDK (ad network, not rebuilt): processes an ad response. The static members are bodies
// of the SDK's log-message lambdas, called from glue.
package io.bidmachine;

public final class AdResponseAdProcessCallback {

    public static String a(AdResponse response) {
        return "onProcessed - " + response;
    }

    public static String b(Object error) {
        return "onProcessFailed - " + error;
    }

    public static String c(AdResponse response) {
        return "onExpired - " + response;
    }

    public static String m(adevents.ActionEvent event, AdResponse response) {
        return "onEvent (" + event + ") - " + response;
    }

    public static String f(Object source, Object error) {
        return "onProcessFailed (" + source + ") - " + error;
    }

    public static String h(int reason, AdResponse response) {
        return "onDestroyed (" + reason + ") - " + response;
    }

    public static String i(AdResponseAdProcessCallback callback, AdResponse response) {
        return "Processing - " + response;
    }

    public static String j(AdResponse response) {
        return "onShown - " + response;
    }

    public static String k(Object error) {
        return "onLoadFailed - " + error;
    }

    public static String l(AdResponse response) {
        return "onClicked - " + response;
    }

    public static String m(Object event, AdResponse response) {
        return "Event (" + event + ") - " + response;
    }
}
