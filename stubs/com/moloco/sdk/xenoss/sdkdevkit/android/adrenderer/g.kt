// Stand-in for the Moloco SDK (ad network, not rebuilt): combines an ad's loaded and expired states: ready
// while loaded and not expired. Invoked as the suspend transform of a combined flow.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import kotlin.coroutines.Continuation

class g(arity: Int, completion: Continuation<*>?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(loaded: Any?, expired: Any?, continuation: Any?): Any? = loaded == true && expired != true
}
