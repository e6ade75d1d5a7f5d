// Stand-in for an obfuscated Google Mobile Ads internal (an ad service, not served): its logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzeh {
    private zzeh() {}

    public static void zzc(String tag, String message) {
        Log.w(tag, message);
    }
}
