// Stand-in for Firebase's immutable sorted set (database.collection, not served): b(value) gives a new
// set with the value added.
package com.google.firebase.database.collection;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeSet;

public final class e<T> implements Iterable<T> {
    private final TreeSet<T> values;

    public e() {
        this(new TreeSet<>());
    }

    private e(TreeSet<T> values) {
        this.values = values;
    }

    public e<T> b(T value) {
        TreeSet<T> copy = new TreeSet<>(values);
        copy.add(value);
        return new e<>(copy);
    }

    public int size() {
        return values.size();
    }

    @Override
    public Iterator<T> iterator() {
        return Collections.unmodifiableSet(values).iterator();
    }
}
