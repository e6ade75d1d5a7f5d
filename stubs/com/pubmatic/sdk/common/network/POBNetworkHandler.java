// Stand-in for the PubMatic OpenWrap SDK (ad network, not rebuilt): only the members the project's code calls.
package com.pubmatic.sdk.common.network;

public class POBNetworkHandler {
    public interface POBNetworkResultListener {
        void onResult(POBNetworkResult result);
    }
}
