// Stand-in for the Moloco SDK (ad network, not rebuilt): a VAST ad's UI events.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

sealed class b {
    object a_2 : b()
    object b_2 : b()
    object c : b()
    object d : b()
    object e : b()
    data class f(val a: Boolean) : b()
    object g : b()
    object h_2 : b()
    object i : b()
    object j_2 : b()
}
