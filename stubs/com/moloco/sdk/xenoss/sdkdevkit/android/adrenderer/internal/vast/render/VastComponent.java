// Stand-in for the Moloco SDK (ad network, not rebuilt): a VAST ad's part.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public interface VastComponent {
}
