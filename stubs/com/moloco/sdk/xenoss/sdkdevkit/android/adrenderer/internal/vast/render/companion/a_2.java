// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated companion ad.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public final class a_2 {
}
