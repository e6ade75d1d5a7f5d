// Stand-in for an obfuscated kotlinx-serialization internal (the real library serves the public names): descriptor element names.
package kotlinx.serialization.internal;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class z1_2 {
    private z1_2() {
    }

    /** The name of the element at index. */
    public static Object a(SerialDescriptor descriptor, int index) {
        return descriptor.getElementName(index);
    }
}
