// Stand-in for the BidMachine SDK (ad network, not rebuilt): a mediation network's configuration.
package io.bidmachine;

public class NetworkConfig {

    public final String networkName;

    public NetworkConfig(String networkName) {
        this.networkName = networkName;
    }

    @Override
    public String toString() {
        return networkName;
    }
}
