// Stand-in for Guava as the callers' build renamed it (R8-obfuscated names; the real library serves
// the real names): g2_2 = an immutable collection.
package com.google.common.collect;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class g2_2<E> extends AbstractCollection<E> {
    private final List<E> items;

    public g2_2(Collection<? extends E> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
