/*
 * Mode 0 labels a target, mode 1 yields the IO dispatcher, mode 2 runs a queued task and returns
 * its result, and any other mode wraps an event dispatcher, created from the host with the
 * argument system, in a SystemEventCallback.
 */
package ads.events

import ad.control.CommandHost
import app.media.DispatcherProvider
import app.tasks.QueuedTask
import kotlinx.coroutines.Dispatchers

class SystemCallbackSupplier(
    private val value: Any,
    private val mode: Int,
) : (() -> Any?) {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> "target - ${value as String}"
            1 -> {
                (value as DispatcherProvider).ioSource
                Dispatchers.IO
            }
            2 -> (value as QueuedTask).run()
            else -> CommandHost.SystemEventCallback((value as CommandHost).createEventDispatcher("system"))
        }
    }
}
