// Stand-in for the PubMatic OpenWrap SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.pubmatic.sdk.crashanalytics;

import android.content.Context;

public class POBCrashAnalytics {
    public static void a(Context context, POBCrashAnalytics analytics) {
    }
}
