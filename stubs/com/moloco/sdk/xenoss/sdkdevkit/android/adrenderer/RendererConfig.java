// Stand-in for the Moloco SDK (ad network, not rebuilt): the renderer's settings.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public final class RendererConfig {
}
