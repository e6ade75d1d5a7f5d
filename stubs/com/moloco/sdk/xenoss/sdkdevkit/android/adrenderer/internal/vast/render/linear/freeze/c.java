// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated freeze frame settings.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze;

public final class c {
}
