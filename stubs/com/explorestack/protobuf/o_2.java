// Stand-in for BidMachine's shaded protobuf runtime (com.explorestack.protobuf, not served by any
// registry): obfuscated coded-stream helpers.
package com.explorestack.protobuf;

public final class o_2 {

    private o_2() {
    }

    /** Bytes a value takes as an unsigned varint (1 to 5). */
    public static int v(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
