// Stand-in for the protobuf runtime that DataStore shades (androidx.datastore.preferences.protobuf; the
// real jar would clash with the in-tree ListFieldSchema): marks lists of primitives.
package androidx.datastore.preferences.protobuf;

interface PrimitiveNonBoxingCollection {
}
