// Stand-in for the BidMachine SDK (ad network, not rebuilt): a bid payload handed to BidMachine.
package bidding;

public final class BidPayload {
    public final String value;

    public BidPayload(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
