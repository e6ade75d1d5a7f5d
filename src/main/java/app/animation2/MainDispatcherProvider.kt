/*
 * Supplies Dispatchers.Main, which posts work to the Android main thread.
 */
package app.animation2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object MainDispatcherProvider : () -> CoroutineDispatcher { override fun invoke(): CoroutineDispatcher = Dispatchers.Main }
