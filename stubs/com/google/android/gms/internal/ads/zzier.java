// Stand-in for an obfuscated internal of the protobuf copy inside Google Mobile Ads (not served):
// zzF = bytes of an unsigned 32-bit varint.
package com.google.android.gms.internal.ads;

public final class zzier {
    private zzier() {}

    public static int zzF(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }
}
