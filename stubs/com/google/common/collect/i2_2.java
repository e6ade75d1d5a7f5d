// Stand-in for Guava as the callers' build renamed it (R8-obfuscated names; the real library serves
// the real names): i2_2 = an immutable list; a_2 = its builder (c adds, g builds).
package com.google.common.collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class i2_2<E> extends AbstractList<E> {
    private final Object[] items;

    private i2_2(Object[] items) {
        this.items = items;
    }

    @SafeVarargs
    public static <E> i2_2<E> of(E... items) {
        for (E item : items) {
            if (item == null) throw new NullPointerException("null element");
        }
        return new i2_2<>(Arrays.copyOf(items, items.length, Object[].class));
    }

    public static <E> a_2<E> builder() {
        return new a_2<>();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    public static final class a_2<E> {
        private final List<E> items = new ArrayList<>();

        public a_2<E> c(E item) {
            if (item == null) throw new NullPointerException("null element");
            items.add(item);
            return this;
        }

        public i2_2<E> g() {
            return new i2_2<>(items.toArray());
        }
    }
}
