// Stand-in for the BidMachine SDK (ad network, not rebuilt): an ad response. The static members are bodies of the
// SDK's log-message lambdas, called from glue.
package io.bidmachine;

public final class AdResponse {

    public final String id;

    public AdResponse(String id) {
        this.id = id;
    }

    public static String a(AdResponse response) {
        return "Response expired - " + response;
    }

    public static String b(AdResponse response) {
        return "Response destroyed - " + response;
    }

    public static String c(AdResponse response) {
        return "Response cached - " + response;
    }

    public static String e(AdResponse response) {
        return "Response shown - " + response;
    }

    public static String f(AdResponse response) {
        return "Response - " + response;
    }

    public static String g(AdResponse response) {
        return "Response loaded - " + response;
    }

    public static String h(AdResponse response) {
        return "Response released - " + response;
    }

    @Override
    public String toString() {
        return "AdResponse(" + id + ")";
    }
}
