package adrequest

import app.media.AdError2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Receives the outcome of an ad request on the main dispatcher of its scope; a request that
 * brings back nothing gets [error].
 */
abstract class AdRequestCallbacks(
    val scope: CoroutineScope,
    val error: AdError2 = AdError2("No content"),
) {
    val dispatchers = RequestDispatchers()

    abstract fun onSuccess(result: String)

    abstract fun onError(error: AdError2)

    class RequestDispatchers {
        val mainDispatcher: Lazy<CoroutineDispatcher> = lazy { Dispatchers.Main }
    }
}
