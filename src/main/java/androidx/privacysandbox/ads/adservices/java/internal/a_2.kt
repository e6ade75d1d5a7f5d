/*
 * Resolves a callback-to-future adapter from the Deferred b: a completion handler gets the
 * completer, and c is returned as the adapter's tag.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred

class a_2(@JvmField val b: Deferred<Any?>, @JvmField val c: Any?) : CallbackToFutureAdapter.Resolver<Any?> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        b.invokeOnCompletion(`CoroutineAdapterKt$asListenableFuture$1$1`(completer, b))
        return c
    }
}
