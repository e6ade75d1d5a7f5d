// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated banner: its renderer parts.
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.s;

public final class p0_2 {

    public final Parts u = new Parts();

    public static final class Parts {

        public volatile s a;
        public volatile Object b;
        public volatile Object c;
    }
}
