// Stand-in for kotlinx-serialization internals under a renamed package (the real library serves the public names): built-in serializers.
package kl;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class a_2 {
    private a_2() {
    }

    /** The serializer that also takes null. */
    public static <T> KSerializer<T> b(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** The String serializer. */
    public static KSerializer<String> c(kotlin.jvm.internal.j0 stringCompanion) {
        return BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
    }
}
