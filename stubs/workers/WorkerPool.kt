// Stand-in for an ad SDK's internals (renamed, not rebuilt) reached only from the glue in ads/events: a pool of workers within its limits, scheduled on a handler.
package workers

import android.os.Handler
import tasks.TaskScheduler

class WorkerPool(val limits: Limits, val scheduler: TaskScheduler, val handler: Handler) {

    class Limits(val min: Int, val max: Int, val policy: Policy) {

        enum class Policy { Default }
    }
}
