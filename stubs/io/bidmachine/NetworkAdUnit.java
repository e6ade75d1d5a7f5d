// Stand-in for the BidMachine SDK (ad network, not rebuilt): a mediation network's ad unit, by id.
package io.bidmachine;

public final class NetworkAdUnit {

    private final String id;

    public NetworkAdUnit(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "NetworkAdUnit(" + id + ")";
    }
}
