// Stand-in for an obfuscated kotlinx-serialization internal (the real library serves the public names): a descriptor-building step seen only from glue.
package kotlinx.serialization.internal;

import kotlin.Unit;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class q2_2 {
    /** Adds this owner's elements to the builder; it has none. */
    public static Object a(q2_2 owner, ClassSerialDescriptorBuilder builder) {
        return Unit.INSTANCE;
    }
}
