// Stand-in for the BidMachine SDK (ad network, not rebuilt): told when the network registry has initialised its networks.
package io.bidmachine;

public interface NetworkRegistryCallback {

    void onNetworksInitialized();
}
