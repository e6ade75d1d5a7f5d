// Stand-in for the protobuf runtime that DataStore shades (androidx.datastore.preferences.protobuf; the
// real jar would clash with the in-tree ListFieldSchema): raw field access at an offset.
package androidx.datastore.preferences.protobuf;

import java.lang.reflect.Field;

final class UnsafeUtil {
    /** The accessor for object fields. */
    static final MemoryAccessor d = new MemoryAccessor(loadUnsafe());

    private UnsafeUtil() {
    }

    /** Stores value in obj's field at offset. */
    static void r(Object obj, long offset, Object value) {
        d.putObject(obj, offset, value);
    }

    private static sun.misc.Unsafe loadUnsafe() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static final class MemoryAccessor {
        private final sun.misc.Unsafe unsafe;

        MemoryAccessor(sun.misc.Unsafe unsafe) {
            this.unsafe = unsafe;
        }

        Object getObject(Object obj, long offset) {
            return unsafe.getObject(obj, offset);
        }

        void putObject(Object obj, long offset, Object value) {
            unsafe.putObject(obj, offset, value);
        }
    }
}
