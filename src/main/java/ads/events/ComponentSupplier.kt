/*
 * Lazily turns one stored object into a value, with kind choosing how: 0 labels a ComponentId as a
 * string, and 1 builds a WorkerFactory from a WorkerPoolConfig's options.
 */
package ads.events

import core.ComponentId

import errors.ErrorReport
import errors.ServerError

import factories.WorkerFactory

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import workers.WorkerPoolConfig

/** Supplier whose result is selected by [kind]. */
class ComponentSupplier(
    val value: Any,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> "component name - " + value as ComponentId
            1 -> WorkerFactory(
                (value as WorkerPoolConfig).options
            )
            else -> {
                // Any other kind, negative values included, casts value to ServerError and copies
                // its code and details into an ErrorReport, so a wrong value type throws
                // ClassCastException.
                val serverError = value as ServerError
                ErrorReport(
                    serverError.code,
                    serverError.details
                )
            }
        }
    }
}
