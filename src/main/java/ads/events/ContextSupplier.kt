/*
 * Builds one of four objects on demand from a single untyped value, with mode choosing both the
 * cast and what is built: a resumed task wait, a rendering repository, a rendering controller, or
 * storage from the manager's own factory.
 */
package ads.events

import ad.control.CommandHost
import app.rendering.RenderingController
import app.signals.RenderingConfig
import app.storage.StorageManager
import app.view.RenderingView
import io.bidmachine.rendering.Rendering

class ContextSupplier(
    private val value: Any,
    private val mode: Int,
) : (() -> Any?) {

    override fun invoke(): Any {
        // Each branch casts value unchecked, so a value of the wrong type for its mode throws
        // ClassCastException only when invoked, and any mode other than 0, 1 or 2 lands on the
        // storage branch.
        return when (mode) {
            0 -> (value as EventTaskDispatcher.ResumeCallback).resume()
            1 -> {
                val context = (value as RenderingView).context
                Rendering.createRepository(RenderingConfig.fromContext(context))
            }
            2 -> {
                val host = value as CommandHost
                RenderingController(host.applicationContext, host.repository)
            }
            else -> {
                val storage = value as StorageManager
                storage.storageFactory(storage.context, storage.directory, storage.config)
            }
        }
    }
}
