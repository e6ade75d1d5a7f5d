// Stand-in for Cloud Firestore (not served): how the in-memory database keeps field values, as
// Firestore's types (maps, lists, Long, Double, String, Boolean, blobs, null).
package com.google.firebase.firestore;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Values {
    private Values() {
    }

    static Map<String, Object> copy(Map<String, Object> data) {
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            map.put(entry.getKey(), normalize(entry.getValue()));
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    static Object normalize(Object value) {
        if (value instanceof Map) {
            return copy((Map<String, Object>) value);
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<Object>) value) {
                list.add(normalize(item));
            }
            return list;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte || value instanceof BigInteger) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof BigDecimal) {
            return ((Number) value).doubleValue();
        }
        // Any other value is kept as it is, while Firestore rejects values of types it does not
        // support.
        return value;
    }

    /** Merges source into target, field by field into nested maps. */
    @SuppressWarnings("unchecked")
    static void merge(Map<String, Object> target, Map<String, Object> source) {
        for (Map.Entry<String, Object> entry : source.entrySet()) {
            Object old = target.get(entry.getKey());
            if (old instanceof Map && entry.getValue() instanceof Map) {
                merge((Map<String, Object>) old, (Map<String, Object>) entry.getValue());
            } else {
                target.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** Sets a dotted field path ("a.b.c"), making the maps on the way. */
    @SuppressWarnings("unchecked")
    static void setPath(Map<String, Object> target, String path, Object value) {
        // Empty segments are not rejected here: "a..b" gives the parts a, "" and b, and "a." sets
        // field a, while Firestore throws for both paths.
        String[] parts = path.split("\\.");
        Map<String, Object> map = target;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = map.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new HashMap<String, Object>();
                map.put(parts[i], next);
            }
            map = (Map<String, Object>) next;
        }
        map.put(parts[parts.length - 1], value);
    }
}
