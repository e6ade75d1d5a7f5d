/*
 * Mode 0 resumes a waiting event task; any other mode builds a fresh scope on the storage
 * manager's main-immediate dispatcher, backed by a SupervisorJob so one failing child leaves its
 * siblings running.
 */
package ads.events

import app.storage.StorageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class ElementCoroutineSupplier(
    private val value: Any,
    private val mode: Int,
) : (() -> Any?) {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> (value as EventTaskDispatcher.ResumeCallback).resume()
            else -> CoroutineScope(SupervisorJob() + (value as StorageManager).coroutineDispatchers.mainImmediateDispatcher)
        }
    }
}
