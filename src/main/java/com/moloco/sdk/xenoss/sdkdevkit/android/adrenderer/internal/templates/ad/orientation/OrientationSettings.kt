/*
 * Orientation mode plus change permission; defaults are None and changes allowed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation

internal data class OrientationSettings(
    val orientation: OrientationMode = OrientationMode.None,
    val allowOrientationChange: Boolean = true,
)
