// Stand-in for the Moloco SDK (ad network, not rebuilt): whether a media download is retried: never on a
// response, so only the retry count for exceptions applies.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

class b(arity: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(context: Any?, request: Any?, response: Any?): Any? = false
}
