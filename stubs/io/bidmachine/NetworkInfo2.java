// Stand-in for the BidMachine SDK (ad network, not rebuilt): a mediation network's description read from its
// bm_networks asset.
package io.bidmachine;

public final class NetworkInfo2 {

    public final String name;
    public final String version;
    public final String className;
    public final String sdkVersion;

    public NetworkInfo2(String name, String version, String className, String sdkVersion) {
        this.name = name;
        this.version = version;
        this.className = className;
        this.sdkVersion = sdkVersion;
    }
}
