/*
 * Supplies Dispatchers.Main.immediate, which runs work at once when already on the main thread.
 */
package app.animation2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object MainImmediateProvider : () -> CoroutineDispatcher { override fun invoke(): CoroutineDispatcher = Dispatchers.Main.immediate }
