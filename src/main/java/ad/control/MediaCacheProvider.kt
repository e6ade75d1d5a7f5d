package ad.control

import cache.HolderRegistry
import io.bidmachine.rendering.Rendering

/**
 * Supplies the media file cache registry, or null when Rendering returns no cache manager
 * provider; the lookup repeats on each call.
 */
object MediaCacheProvider : () -> HolderRegistry? {

    override fun invoke(): HolderRegistry? {
        return Rendering.getMediaFileCacheManagerProvider()?.invoke()
    }
}
