// Stand-in for the Moloco SDK (ad network, not rebuilt): a companion ad's part.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public interface CompanionComponent {
}
