// Stand-in for an obfuscated kotlinx-serialization internal (the real library serves the public names): a generated descriptor's lazily built parts.
package kotlinx.serialization.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class y1 {
    /** The serializers of the children. */
    public static Object a(y1 descriptor) {
        return new KSerializer[0];
    }

    /** The descriptors of the type parameters. */
    public static Object b(y1 descriptor) {
        return new SerialDescriptor[0];
    }

    /** The descriptor's hash code. */
    public static Object c(y1 descriptor) {
        return System.identityHashCode(descriptor);
    }
}
