// Stand-in for the Chartboost SDK (ad network, not rebuilt): InterruptionController, the helper c.a
// glue calls with a weak reference; it does nothing.
package com.chartboost.sdk.internal.interruption;

import java.lang.ref.WeakReference;

public class InterruptionController {
    public static final class c {
        public static void a(WeakReference<?> reference) {
        }
    }
}
