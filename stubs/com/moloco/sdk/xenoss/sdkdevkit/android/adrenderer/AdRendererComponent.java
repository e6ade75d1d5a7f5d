// Stand-in for the Moloco SDK (ad network, not rebuilt): a part of an ad renderer.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface AdRendererComponent {
}
