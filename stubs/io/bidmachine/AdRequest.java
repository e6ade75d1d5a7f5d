// Stand-in for the BidMachine SDK (ad network, not rebuilt): an ad request built from its parameters. The static
// members are bodies of the SDK's log-message lambdas, called from glue.
package io.bidmachine;

import io.bidmachine.protobuf.RequestExtension;
import io.bidmachine.protobuf.sdk.MaskedSignals;

public abstract class AdRequest {

    public final AdRequestParameters parameters;

    protected AdRequest(AdRequestParameters parameters) {
        this.parameters = parameters;
    }

    public static String a(String name, Double price) {
        return "Bid (" + name + ", " + price + ")";
    }

    public static void b(j0 sdk, RequestExtension.Builder extension) {
    }

    public static void e() {
    }

    public static String f() {
        return "AdRequest expired";
    }

    public static String g(AdRequest request, Object value) {
        return "AdRequest (" + request + ") - " + value;
    }

    public static String i(AdRequest request, Object result) {
        return "AdRequest (" + request + ") result - " + result;
    }

    public static String l(NetworkConfig config, String adInfo) {
        return "Network (" + config + ") ad info - " + adInfo;
    }

    public static String m(Object collector) {
        return "Header bidding collected - " + collector;
    }

    public static void n(j0 sdk, MaskedSignals.Builder signals, Object extra) {
    }
}
