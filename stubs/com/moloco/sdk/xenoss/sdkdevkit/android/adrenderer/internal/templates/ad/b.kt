// Stand-in for the Moloco SDK (ad network, not rebuilt): combines two visibility states: true while both are.
// Invoked as the suspend transform of a combined flow.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad

import kotlin.coroutines.Continuation

class b(arity: Int, completion: Continuation<*>?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? = first == true && second == true
}
