// Stand-in for the Moloco SDK (ad network, not rebuilt): the cache of loaded ads.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public interface AdCacheService {
}
