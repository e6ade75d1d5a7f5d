// Stand-in for kotlinx-serialization's deferred descriptor (JSON element serializers) under a renamed
// package: the descriptor is made on first use.
package json

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * The factory's result is only cast to SerialDescriptor on first use, so a result of another type
 * throws ClassCastException there; the library's deferred descriptor takes a factory typed to
 * return a descriptor.
 */
@OptIn(SealedSerializationApi::class)
class LazyDescriptor(deferred: () -> Any?) : SerialDescriptor {
    private val original: SerialDescriptor by lazy { deferred() as SerialDescriptor }

    override val serialName: String get() = original.serialName
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}
