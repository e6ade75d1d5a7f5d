// Stand-in for the protobuf runtime that DataStore shades (androidx.datastore.preferences.protobuf; the
// real jar would clash with the in-tree ListFieldSchema): wire-format sizes.
package androidx.datastore.preferences.protobuf;

public final class CodedOutputStream {
    private CodedOutputStream() {
    }

    /** Bytes a varint takes for value, read as unsigned. */
    public static int computeUInt32SizeNoTag(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }
}
