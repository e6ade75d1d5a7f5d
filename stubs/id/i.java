// Stand-in for the BidMachine SDK (ad network, not rebuilt): an obfuscated header-bidding collector.
package id;

public final class i {
    private i() {
    }

    /** A bid source: d = network name, e = ad unit. */
    public static class a_2 {
        public final String d;
        public final String e;

        public a_2(String network, String adUnit) {
            this.d = network;
            this.e = adUnit;
        }
    }
}
