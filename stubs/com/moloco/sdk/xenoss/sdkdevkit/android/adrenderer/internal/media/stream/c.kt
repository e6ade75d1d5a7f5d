// Stand-in for the Moloco SDK (ad network, not rebuilt): a media stream being downloaded.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

class c {
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
}
