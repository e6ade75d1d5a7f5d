// Stand-in for the Chartboost SDK (ad network, not rebuilt): e2_2, obfuscated members the project's
// glue calls; they do nothing.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.events.ShowEvent;

public class e2_2 {
    public static void a(e2_2 target, ShowEvent showEvent, jb jb) {
    }
}
