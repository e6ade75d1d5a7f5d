package provider

import cache.HolderRegistry
import io.bidmachine.protobuf.rendering.Rendering.CacheType

/** What an ad's media loading uses: the media cache (when there is one), its kind and its size. */
class ProviderHolder(
    val cacheProvider: () -> HolderRegistry?,
    val cacheType: CacheType,
    val cacheSize: Long,
)
