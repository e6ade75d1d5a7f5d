// Stand-in for the Moloco SDK (ad network, not rebuilt): a video player: its view, position and the url it plays.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer

import android.view.View

interface p_2 {
    /** The view the video draws on. */
    fun g(): View?

    /** Plays the url. */
    fun a(url: String?)

    fun seekTo(positionMs: Long)
}
