// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated position of a click in a linear ad.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public final class i {

    public static final i a = new i();
}
