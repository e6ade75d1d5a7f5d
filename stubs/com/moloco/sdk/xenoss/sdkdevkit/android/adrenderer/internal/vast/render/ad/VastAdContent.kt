// Stand-in for the Moloco SDK (ad network, not rebuilt): a VAST ad's content: its media and click url.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

data class VastAdContent(val mediaUrl: String, val clickThroughUrl: String?)
