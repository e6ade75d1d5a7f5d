// Stand-in for the TradPlus SDK (ad network, not rebuilt): reads the network media URL of a VAST config.
package com.tp.vast;

public class VastManager {
    public static String getVastNetworkMediaUrl(VastVideoConfig config) {
        return config == null ? null : config.networkMediaFileUrl;
    }
}
