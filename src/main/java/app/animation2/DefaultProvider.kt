/*
 * Supplies Dispatchers.Default as a provider function for CoroutineDispatchers.instance.
 */
package app.animation2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object DefaultProvider : () -> CoroutineDispatcher { override fun invoke(): CoroutineDispatcher = Dispatchers.Default }
