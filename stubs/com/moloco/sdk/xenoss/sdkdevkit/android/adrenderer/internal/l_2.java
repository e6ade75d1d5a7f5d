// Stand-in for the Moloco SDK (ad network, not rebuilt): an ad renderer following the SDK's state, in its scope.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class l_2 {

    /** Whether the SDK is ready. */
    public final MutableStateFlow<Boolean> i = StateFlowKt.MutableStateFlow(false);
    public final Ad g = new Ad();
    public final CoroutineScope f;

    public l_2(CoroutineScope scope) {
        this.f = scope;
    }

    public static final class Ad {

        /** Whether the ad is shown. */
        public final MutableStateFlow<Boolean> j = StateFlowKt.MutableStateFlow(false);
    }
}
