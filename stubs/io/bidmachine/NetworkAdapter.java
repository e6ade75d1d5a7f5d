// Stand-in for the BidMachine SDK (ad network, not rebuilt): a mediation network's adapter.
package io.bidmachine;

public class NetworkAdapter {

    private final String networkSdkVersion;
    private final String adapterVersion;

    public NetworkAdapter(String networkSdkVersion, String adapterVersion) {
        this.networkSdkVersion = networkSdkVersion;
        this.adapterVersion = adapterVersion;
    }

    public String obtainNetworkSdkVersion() {
        return networkSdkVersion;
    }

    public String getAdapterVersion() {
        return adapterVersion;
    }
}
