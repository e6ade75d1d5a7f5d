// Stand-in for the PubMatic OpenWrap SDK (ad network, not rebuilt): only the members the project's code calls.
package com.pubmatic.sdk.common.cache;

import com.pubmatic.sdk.common.models.POBPublisherConfig;

public class POBPublisherConfigLoader {
    public interface PublisherConfigLoadCallback {
        void onPublisherConfigLoaded(POBPublisherConfig config);
    }
}
