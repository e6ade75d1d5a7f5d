// Stand-in for the protobuf runtime that DataStore shades (androidx.datastore.preferences.protobuf; the
// real jar would clash with the in-tree ListFieldSchema): the writable lazy string list.
package androidx.datastore.preferences.protobuf;

import java.util.ArrayList;

class LazyStringArrayList extends ArrayList<String> implements LazyStringList {
    LazyStringArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        return new UnmodifiableLazyStringList(this);
    }
}
