// Stand-in for the Moloco SDK (ad network, not rebuilt): how ad media is downloaded: the request headers.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

class g(@JvmField val headers: Map<String, String> = emptyMap())
