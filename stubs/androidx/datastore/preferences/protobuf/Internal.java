// Stand-in for the protobuf runtime that DataStore shades (androidx.datastore.preferences.protobuf; the
// real jar would clash with the in-tree ListFieldSchema): the repeated-field list contract.
package androidx.datastore.preferences.protobuf;

import java.util.List;

final class Internal {
    private Internal() {
    }

    interface ProtobufList<E> extends List<E> {
        void makeImmutable();

        boolean isModifiable();

        ProtobufList<E> mutableCopyWithCapacity(int capacity);
    }
}
