/*
 * Base for tasks whose work runs through the suspending resume rather than run, with an atomic
 * done flag that dispatchers write through setDone.
 */
package app.coroutine

import app.media.DoneFlagHolder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

abstract class SuspendableTask : Runnable, DoneFlagHolder {
	@JvmField
	val done = AtomicBoolean(false)

	final override fun setDone(value: Boolean) {
		done.set(value)
	}

	final override fun run() {}

	abstract suspend fun resume(coroutineContext: CoroutineContext)
}
