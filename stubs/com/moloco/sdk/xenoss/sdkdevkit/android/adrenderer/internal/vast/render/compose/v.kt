// Stand-in for the Moloco SDK (ad network, not rebuilt): the VAST compose renderer's companion part.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.a_2

class v(@JvmField val a: a_2)
