/*
 * Joins the companion, VAST and UI component contracts into one interface that adds no members, so
 * an implementer must satisfy all three.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.UiComponent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastComponent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionComponent;

public interface VastRenderComponent extends CompanionComponent, VastComponent, UiComponent {
}
