// Stand-in for the Chartboost SDK (ad network, not rebuilt): x3_2, obfuscated members the project's
// glue calls; they do nothing.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.ChartboostError;

public class x3_2 {
    public static void a(x3_2 target, String text, String text2, StartCallback startCallback, ChartboostError chartboostError) {
    }
}
