// Stand-in for an obfuscated kotlinx-serialization internal (the real library serves the public names): enum serializer factory.
package kotlinx.serialization.internal;

import kotlinx.serialization.KSerializer;

public final class h0 {
    private h0() {
    }

    /** A serializer writing the enum constants by name. */
    public static <T extends Enum<T>> KSerializer<T> createSimpleEnumSerializer(String serialName, T[] values) {
        return EnumsKt.createSimpleEnumSerializer(serialName, values);
    }
}
