// Stand-in for the Chartboost SDK (ad network, not rebuilt): ng_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;

public class ng_2 {
    public static Object a(StartCallback startCallback, StartError startError) {
        return null;
    }

    public static void a(ng_2 target) {
    }
}
