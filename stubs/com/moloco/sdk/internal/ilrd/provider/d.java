// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated impression-level revenue provider.
package com.moloco.sdk.internal.ilrd.provider;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class d {

    public final MutableStateFlow<Object> f = StateFlowKt.MutableStateFlow(null);
}
