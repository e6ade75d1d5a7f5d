// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated VAST parser.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public final class c0_2 {
}
