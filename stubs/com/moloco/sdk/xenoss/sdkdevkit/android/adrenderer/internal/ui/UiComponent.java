// Stand-in for the Moloco SDK (ad network, not rebuilt): a UI part of an ad.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public interface UiComponent {
}
