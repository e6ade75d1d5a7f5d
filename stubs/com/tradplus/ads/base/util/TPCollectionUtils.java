// Stand-in for the TradPlus SDK (ad network, not rebuilt): only the members the project's code calls.
package com.tradplus.ads.base.util;

public class TPCollectionUtils {
    public interface Mapper {
        Object map(Object unit);
    }
}
