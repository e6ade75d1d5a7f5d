// Stand-in for the BidMachine SDK (ad network, not rebuilt): the tag an SDK part logs under.
package common;

public final class AdLogger {

    private final String tag;

    public AdLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return tag;
    }
}
