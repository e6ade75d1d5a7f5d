// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated banner holder: its ad's renderer.
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.u;

public final class f {

    public final Banner b = new Banner();

    public static final class Banner {

        public final Parts i = new Parts();
    }

    public static final class Parts {

        public volatile u a;
    }
}
