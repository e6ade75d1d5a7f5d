// Stand-in for the Moloco SDK (ad network, not rebuilt): the step run on each retried media request,
// holding the media settings; it changes nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

class c(@JvmField val settings: g) : Function2<Any?, Any?, Any?> {
    override fun invoke(context: Any?, request: Any?): Any? = Unit
}
