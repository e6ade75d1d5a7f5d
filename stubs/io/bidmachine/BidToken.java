// Stand-in for the BidMachine SDK (ad network, not rebuilt): a bid token handed to a mediation network.
package io.bidmachine;

public final class BidToken {

    public final String id;

    public BidToken(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
