// Stand-in for the PubMatic OpenWrap SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.pubmatic.sdk.common.cache;

import com.pubmatic.sdk.common.models.POBPublisherConfig;

public class POBCacheManager {
    public static void c(POBCacheManager manager, UserAgentListener listener) {
    }

    public static void e(POBCacheManager manager) {
    }

    public static void f(POBCacheManager manager, POBPublisherConfig config) {
    }

    public static void g(POBCacheManager manager) {
    }

    public interface UserAgentListener {
    }
}
