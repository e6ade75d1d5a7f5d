// Stand-in for Tencent MMKV (key-value store; the real AAR needs its native library, which the JVM
// can't load): one store per id, kept in memory for the life of the process.
package com.tencent.mmkv;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MMKV {
    private static final Map<String, MMKV> STORES = new HashMap<>();

    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV() {
    }

    /** The store with this id; the same instance for every call with the same id. */
    public static MMKV mmkvWithID(String mmapID) {
        synchronized (STORES) {
            MMKV store = STORES.get(mmapID);
            if (store == null) {
                store = new MMKV();
                STORES.put(mmapID, store);
            }
            return store;
        }
    }

    public synchronized boolean encode(String key, long value) {
        values.put(key, value);
        return true;
    }

    public synchronized boolean encode(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return true;
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public synchronized void removeValueForKey(String key) {
        values.remove(key);
    }

    /** Every key in the store. */
    public synchronized String[] allKeys() {
        return values.keySet().toArray(new String[0]);
    }
}
