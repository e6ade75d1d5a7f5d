/*
 * Handles repeated-field lists for protobuf messages, where each list lives in an object field
 * addressed by the offset j and is read or written through UnsafeUtil. Each strategy offers three
 * operations: a() makes the field's list immutable, b() merges the list held by obj2 into obj's
 * field, and c() returns a list for obj's field, swapping in a copy with spare room when the
 * stored one is detected as unmodifiable. The Full strategy copes with plain java.util lists and
 * lazy string lists, while Lite expects every field to hold an Internal.ProtobufList. Both
 * strategies are stateless and shared through the a and b singletons.
 */
package androidx.datastore.preferences.protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class ListFieldSchema {

    public static final ListFieldSchemaFull a = new ListFieldSchemaFull();
    public static final ListFieldSchemaLite b = new ListFieldSchemaLite();

    public static final class ListFieldSchemaFull extends ListFieldSchema {
        /**
         * The wrapper class Collections.unmodifiableList returns for a random-access list;
         * isAssignableFrom against it detects lists already wrapped that way.
         */
        public static final Class<?> c = Collections.unmodifiableList(Collections.emptyList()).getClass();

        @Override
        public final void a(long j, Object obj) {
            Object immutableList;
            // Lazy string lists are replaced by their unmodifiable view, lists already wrapped are
            // left alone, primitive ProtobufLists are frozen in place with no field write, and any
            // other list is wrapped with Collections.unmodifiableList and stored back.
            List list = (List) UnsafeUtil.d.getObject(obj, j);
            if (list instanceof LazyStringList) {
                immutableList = ((LazyStringList) list).getUnmodifiableView();
            } else {
                if (c.isAssignableFrom(list.getClass())) {
                    return;
                }
                if ((list instanceof PrimitiveNonBoxingCollection) && (list instanceof Internal.ProtobufList)) {
                    Internal.ProtobufList protobufList = (Internal.ProtobufList) list;
                    if (protobufList.isModifiable()) {
                        protobufList.makeImmutable();
                        return;
                    }
                    return;
                }
                immutableList = Collections.unmodifiableList(list);
            }
            UnsafeUtil.r(obj, j, immutableList);
        }

        @Override
        public final void b(long j, Object obj, Object obj2) {
            List list = (List) UnsafeUtil.d.getObject(obj2, j);
            // d() leaves obj holding a list with room for list.size() more elements. If obj's list
            // was empty it gets a fresh empty one, size stays 0, and the field ends up pointing at
            // obj2's list instance itself rather than a copy. Example: obj [a, b] and obj2 [c]
            // give size 2 and size2 1, so obj's field becomes [a, b, c].
            List merged = d(list.size(), j, obj);
            int size = merged.size();
            int size2 = list.size();
            if (size > 0 && size2 > 0) {
                merged.addAll(list);
            }
            if (size > 0) {
                list = merged;
            }
            UnsafeUtil.r(obj, j, list);
        }

        /**
         * Returns a list for obj's field with extraCapacity spare slots, storing any replacement
         * into the field before returning it. An empty list is swapped for a new empty one of the
         * same family with extraCapacity initial capacity; a wrapped list, an
         * UnmodifiableLazyStringList or a frozen primitive ProtobufList is copied with capacity
         * size + extraCapacity, so 3 elements and 10 extra give 13.
         */
        public static List d(int extraCapacity, long j, Object obj) {
            List lazyStringArrayList;
            List<?> arrayList;
            UnsafeUtil.MemoryAccessor memoryAccessor = UnsafeUtil.d;
            List list = (List) memoryAccessor.getObject(obj, j);
            if (list.isEmpty()) {
                if (list instanceof LazyStringList) {
                    arrayList = new LazyStringArrayList(extraCapacity);
                } else {
                    if (!(list instanceof PrimitiveNonBoxingCollection) || !(list instanceof Internal.ProtobufList)) {
                        arrayList = new ArrayList<>(extraCapacity);
                    } else {
                        arrayList = ((Internal.ProtobufList) list).mutableCopyWithCapacity(extraCapacity);
                    }
                }
                UnsafeUtil.r(obj, j, arrayList);
                return arrayList;
            }
            if (c.isAssignableFrom(list.getClass())) {
                ArrayList copy = new ArrayList(list.size() + extraCapacity);
                copy.addAll(list);
                UnsafeUtil.r(obj, j, copy);
                lazyStringArrayList = copy;
            } else {
                if (list instanceof UnmodifiableLazyStringList) {
                    LazyStringArrayList lazyCopy = new LazyStringArrayList(list.size() + extraCapacity);
                    lazyCopy.addAll((UnmodifiableLazyStringList) list);
                    UnsafeUtil.r(obj, j, lazyCopy);
                    return lazyCopy;
                }
                // Any other list, including a modifiable primitive ProtobufList, is returned as
                // stored, with no copy and no field write.
                if (!(list instanceof PrimitiveNonBoxingCollection) || !(list instanceof Internal.ProtobufList) || ((Internal.ProtobufList) list).isModifiable()) {
                    return list;
                }
                lazyStringArrayList = ((Internal.ProtobufList) list).mutableCopyWithCapacity(list.size() + extraCapacity);
                UnsafeUtil.r(obj, j, lazyStringArrayList);
            }
            return lazyStringArrayList;
        }

        @Override
        public final List c(long j, Object obj) {
            // Ten spare slots are reserved when no merge size is known.
            return d(10, j, obj);
        }
    }

    public static final class ListFieldSchemaLite extends ListFieldSchema {
        @Override
        public final void a(long j, Object obj) {
            ((Internal.ProtobufList) UnsafeUtil.d.getObject(obj, j)).makeImmutable();
        }

        @Override
        public final void b(long j, Object obj, Object obj2) {
            UnsafeUtil.MemoryAccessor memoryAccessor = UnsafeUtil.d;
            Internal.ProtobufList protobufList = (Internal.ProtobufList) memoryAccessor.getObject(obj, j);
            Internal.ProtobufList otherList = (Internal.ProtobufList) memoryAccessor.getObject(obj2, j);
            int size = protobufList.size();
            int size2 = otherList.size();
            // Elements are appended only when both lists have some; a frozen target is first
            // copied with exact room, so sizes 3 and 2 give capacity 5. If obj's list is empty its
            // field takes obj2's list instance, and if obj2's is empty obj keeps its own list.
            if (size > 0 && size2 > 0) {
                if (!protobufList.isModifiable()) {
                    protobufList = protobufList.mutableCopyWithCapacity(size + size2);
                }
                protobufList.addAll(otherList);
            }
            if (size > 0) {
                otherList = protobufList;
            }
            UnsafeUtil.r(obj, j, otherList);
        }

        @Override
        public final List c(long j, Object obj) {
            Internal.ProtobufList protobufList = (Internal.ProtobufList) UnsafeUtil.d.getObject(obj, j);
            if (protobufList.isModifiable()) {
                return protobufList;
            }
            int size = protobufList.size();
            // Growth doubles the size, with 10 for an empty list, so 4 elements give a copy with
            // capacity 8.
            Internal.ProtobufList copy = protobufList.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeUtil.r(obj, j, copy);
            return copy;
        }
    }

    public abstract void a(long j, Object obj);

    public abstract void b(long j, Object obj, Object obj2);

    public abstract List c(long j, Object obj);
}
