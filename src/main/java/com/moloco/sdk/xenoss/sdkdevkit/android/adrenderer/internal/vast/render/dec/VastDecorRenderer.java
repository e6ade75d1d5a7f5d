/*
 * Combines the VAST render-component contract with the generic ad renderer component contract.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererComponent;

public interface VastDecorRenderer extends VastRenderComponent, AdRendererComponent {
}
