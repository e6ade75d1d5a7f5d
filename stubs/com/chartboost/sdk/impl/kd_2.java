// Stand-in for the Chartboost SDK (ad network, not rebuilt): kd_2, obfuscated members the project's
// glue calls; they do nothing.
package com.chartboost.sdk.impl;

import android.view.View;
import kotlin.jvm.functions.Function0;

public class kd_2 {
    public static void a(Function0<?> function0, View view) {
    }
}
