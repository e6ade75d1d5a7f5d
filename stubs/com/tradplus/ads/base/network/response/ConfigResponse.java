// Stand-in for the TradPlus SDK (ad network, not rebuilt): only the members the project's code calls.
package com.tradplus.ads.base.network.response;

public class ConfigResponse {
    public static class IntelligentStrategyAdUnit {
        public String adUnitUid;
    }
}
