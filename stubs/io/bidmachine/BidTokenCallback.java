// Stand-in for the BidMachine SDK (ad network, not rebuilt): receives a bid token.
package io.bidmachine;

public interface BidTokenCallback {

    void onCallback(String bidToken);
}
