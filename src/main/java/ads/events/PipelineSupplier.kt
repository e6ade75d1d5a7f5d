/*
 * Lazily produces one value from a stored object, with kind choosing the behaviour. Kind 0 gives a
 * target label, 1 builds a WorkerPool from a config's limits range and lazily held handler, 2 runs
 * a wrapped function and returns Unit, and any other kind reports how many scripts a list holds.
 * The secondary constructor picks kind 2 for a plain function.
 */
package ads.events

import io.bidmachine.p0_2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import tasks.TaskScheduler

import threads.HandlerHolder

import workers.WorkerPool
import workers.WorkerPoolConfig

/** Supplier whose result is selected by [kind]. */
class PipelineSupplier(
    val value: Any?,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    constructor(function: Function0<*>) : this(function, 2)

    override fun invoke(): Any {
        return when (kind) {
            0 -> "target - " + value as String
            1 -> {
                val request = value as WorkerPoolConfig
                val range = request.limits.range
                val id = range.b
                val headers = WorkerPool.Limits.Policy.Default
                val uuid = range.c
                WorkerPool(
                    WorkerPool.Limits(id, uuid, headers),
                    TaskScheduler.DEFAULT,
                    (request.lazyHandler.value as HandlerHolder).handler
                )
            }
            2 -> {
                val block = value as Function0<*>
                // A throwable from the block is passed to p0_2.D, and one thrown by that call is
                // dropped as well, so kind 2 never throws from invoke and yields Unit either way.
                try {
                    block()
                } catch (th: Throwable) {
                    try {
                        p0_2.D(th)
                    } catch (e: Throwable) {
                    }
                }
                Unit
            }
            else -> "installed " + (value as List<*>).size + " document-start scripts"
        }
    }
}
