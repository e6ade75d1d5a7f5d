// Stand-in for kotlinx-serialization internals under a renamed package (the real library serves the public names): the polymorphic
// serializer of a base class.
package jl

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

@Suppress("UNCHECKED_CAST")
class e(@JvmField val a: KClass<*>) : KSerializer<Any> by PolymorphicSerializer(a as KClass<Any>) {
    /** The base class's annotations. */
    @JvmField
    var b: List<Annotation> = emptyList()
}
