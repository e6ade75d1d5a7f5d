// Stand-in for the Vungle SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.vungle.ads.internal;

import com.vungle.ads.internal.executor.j_2;

public class AnalyticsClient {
    public static void a(j_2 task) {
    }
}
