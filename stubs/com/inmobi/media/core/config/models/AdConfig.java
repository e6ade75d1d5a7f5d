// Stand-in for the InMobi SDK (ad network, not rebuilt): AdConfig, holder of the config type
// WebAssetCacheConfig that glue passes on.
package com.inmobi.media.core.config.models;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
