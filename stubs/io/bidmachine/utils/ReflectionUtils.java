// Stand-in for the BidMachine SDK (ad network, not rebuilt): reads fields of objects by name through reflection.
package io.bidmachine.utils;

import java.lang.reflect.Field;

public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    /** Follows the field names in order from object; null when one is missing or null. */
    public static Object findValueByPath(Object object, String[] path) throws Exception {
        Object current = object;
        for (String name : path) {
            if (current == null) {
                return null;
            }
            current = findValue(current, name);
        }
        return current;
    }

    /** The value of the named field, declared on the object's class or a superclass; null if absent. */
    public static Object findValue(Object object, String name) throws Exception {
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }
}
