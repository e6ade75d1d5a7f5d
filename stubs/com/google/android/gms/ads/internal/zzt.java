// Stand-in for an obfuscated Google Mobile Ads internal (an ad service, not served): the SDK's
// service locator; zzk() is its clock.
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class zzt {
    private zzt() {}

    public static Clock zzk() {
        return DefaultClock.getInstance();
    }
}
