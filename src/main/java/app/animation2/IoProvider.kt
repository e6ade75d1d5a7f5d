/*
 * Supplies Dispatchers.IO as a provider function for CoroutineDispatchers.instance.
 */
package app.animation2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object IoProvider : () -> CoroutineDispatcher { override fun invoke(): CoroutineDispatcher = Dispatchers.IO }
