// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated MRAID ad.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public final class a_2 {
}
