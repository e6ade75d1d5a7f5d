// Stand-in for the Moloco SDK (ad network, not rebuilt): an ad's component graph.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface AdComponent {
}
