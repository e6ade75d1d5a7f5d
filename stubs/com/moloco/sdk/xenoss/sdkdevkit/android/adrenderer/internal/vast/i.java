// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated VAST data source.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public final class i {
}
