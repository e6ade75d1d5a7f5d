// Stand-in for an obfuscated kotlinx-serialization internal (the real library serves the public names): built-in serializer lookup.
package kotlinx.serialization.internal;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public final class f2_2 {
    private f2_2() {
    }

    /** The library's own serializer for a built-in class, or null. */
    public static <T> KSerializer<T> builtinSerializerOrNull(KClass<T> kClass) {
        return PrimitivesKt.builtinSerializerOrNull(kClass);
    }
}
