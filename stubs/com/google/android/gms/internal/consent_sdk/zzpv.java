// Stand-in for an obfuscated internal of the protobuf copy inside the UMP consent SDK (not served):
// zzC = bytes of an unsigned 32-bit varint.
package com.google.android.gms.internal.consent_sdk;

public final class zzpv {
    private zzpv() {}

    public static int zzC(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }
}
