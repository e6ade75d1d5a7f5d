// Stand-in for the Moloco SDK (ad network, not rebuilt): the blurred video background of a linear ad.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur

import android.content.Context
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.p_2
import kotlinx.coroutines.CoroutineScope

class b(context: Context) : FrameLayout(context) {
    @JvmField var o: Any? = null
    @JvmField var m: p_2? = null
    @JvmField var f: (() -> Any?)? = null
    /** Blur radius and its divisor. */
    @JvmField var i: Float = 20f
    @JvmField var j: Float = 1f
    @JvmField var l: TextureView? = null
    /** Url of the video. */
    @JvmField var b: String? = null
    /** Position to seek to, in ms. */
    @JvmField var q: Long = 0L
    @JvmField var n: CoroutineScope? = null

    /** Keeps the view under the other children. */
    fun c(view: View) {
        view.z = -1f
    }

    /** Shows the live layer. */
    fun a() {
        visibility = VISIBLE
    }
}
