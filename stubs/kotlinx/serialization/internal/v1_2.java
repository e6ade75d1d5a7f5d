// Stand-in for an obfuscated kotlinx-serialization internal (the real library serves the public names): platform helpers.
package kotlinx.serialization.internal;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public final class v1_2 {
    private v1_2() {
    }

    /** The serializer the plugin generated for the class, or null. */
    public static <T> KSerializer<T> compiledSerializerImpl(KClass<T> kClass) {
        return PlatformKt.compiledSerializerImpl(kClass);
    }

    public static <T> boolean isInterface(KClass<T> kClass) {
        return PlatformKt.isInterface(kClass);
    }
}
