// Stand-in for BidMachine's ad format names, renamed (not rebuilt): the name a holder's format is logged by.
package ads;

public final class AdFormats {
    private AdFormats() {
    }

    public static String name(String format) {
        return format;
    }
}
