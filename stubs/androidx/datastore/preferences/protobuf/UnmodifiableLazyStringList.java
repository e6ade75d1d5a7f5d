// Stand-in for the protobuf runtime that DataStore shades (androidx.datastore.preferences.protobuf; the
// real jar would clash with the in-tree ListFieldSchema): a read-only lazy string list.
package androidx.datastore.preferences.protobuf;

import java.util.AbstractList;

class UnmodifiableLazyStringList extends AbstractList<String> implements LazyStringList {
    private final LazyStringList list;

    UnmodifiableLazyStringList(LazyStringList list) {
        this.list = list;
    }

    @Override
    public String get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        return this;
    }
}
