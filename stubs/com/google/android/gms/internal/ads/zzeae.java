// Stand-in for an obfuscated Google Mobile Ads internal (an ad service, not served): keeps the
// time each named step happened.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class zzeae {
    public final Map<String, Long> times = new HashMap<>();

    public void zzf(String key, long timeMillis) {
        times.put(key, timeMillis);
    }
}
