/*
 * A map that keeps at most maxEntries mappings and evicts the least recently accessed one.
 */
package com.norvomex.track;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> extends LinkedHashMap<K, V> {
    private final int maxEntries;

    public LruCache(int maxEntries) {
        // accessOrder = true 表示按访问顺序排序
        super(maxEntries + 1, 0.75f, true);
        this.maxEntries = maxEntries;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // With a maximum of 2: put a, put b, get a, put c evicts b.
        return size() > maxEntries;
    }
}
