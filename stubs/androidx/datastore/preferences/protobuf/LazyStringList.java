// Stand-in for the protobuf runtime that DataStore shades (androidx.datastore.preferences.protobuf; the
// real jar would clash with the in-tree ListFieldSchema): a list of strings kept lazily.
package androidx.datastore.preferences.protobuf;

import java.util.List;

interface LazyStringList extends List<String> {
    /** A read-only view of this list. */
    LazyStringList getUnmodifiableView();
}
