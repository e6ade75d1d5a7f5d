// Stand-in for kotlinx-serialization internals under a renamed package (the real library serves the public names): a descriptor tied to the class
// it describes.
package ll

import kotlin.reflect.KClass
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(SealedSerializationApi::class)
class c(original: SerialDescriptor, @JvmField val kClass: KClass<*>) : SerialDescriptor by original
