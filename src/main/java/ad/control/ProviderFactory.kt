/*
 * Builds a new ProviderHolder on every call from the shared media cache provider and the host
 * config's cache and cache size.
 */
package ad.control

import provider.ProviderHolder

internal class ProviderFactory(
    private val controller: CommandHost
) : () -> ProviderHolder {

    override fun invoke(): ProviderHolder {
        return ProviderHolder(
            MediaCacheProvider,
            controller.config.cache(),
            controller.config.cacheSize
        )
    }
}
