// Stand-in for ktor internals under a renamed package: a map entry.
package pj;

import java.util.Map;

public final class i<K, V> implements Map.Entry<K, V> {
    private final K key;
    private V value;

    public i(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public V setValue(V newValue) {
        V old = value;
        value = newValue;
        return old;
    }
}
