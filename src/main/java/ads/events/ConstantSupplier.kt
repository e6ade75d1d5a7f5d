package ads.events

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** Supplier that always returns [text]. */
class ConstantSupplier(val text: String) : Lambda<Any>(0), Function0<Any> {

    /**
     * Returns the same text on every call, with no formatting.
     */
    override fun invoke(): Any = text
}
