// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated click handler of a VAST button.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.jvm.functions.Function0;

public final class x1_2 {

    public final Function0<?> c;

    public x1_2(Function0<?> onClick) {
        this.c = onClick;
    }
}
