/*
 * Bundles four dispatcher providers and resolves each one lazily, so a provider runs at most once,
 * on first access. instance wires in the standard kotlinx Dispatchers, and other providers can be
 * passed instead.
 */
package app.animation2

import kotlinx.coroutines.CoroutineDispatcher

class CoroutineDispatchers(
    val mainProvider: () -> CoroutineDispatcher,
    val mainImmediateProvider: () -> CoroutineDispatcher,
    val ioProvider: () -> CoroutineDispatcher,
    val defaultProvider: () -> CoroutineDispatcher
) {
    val mainDispatcher by lazy { mainProvider() }
    val mainImmediateDispatcher by lazy { mainImmediateProvider() }
    val ioDispatcher by lazy { ioProvider() }
    val defaultDispatcher by lazy { defaultProvider() }

    companion object {
        val instance = CoroutineDispatchers(
            MainDispatcherProvider,
            MainImmediateProvider,
            IoProvider,
            DefaultProvider
        )
    }
}
