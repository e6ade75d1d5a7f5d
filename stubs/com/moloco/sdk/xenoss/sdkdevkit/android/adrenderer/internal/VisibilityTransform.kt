// Stand-in for the Moloco SDK (ad network, not rebuilt): combines the container's and the impression's
// visibility: shown only when both are.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlin.coroutines.Continuation

class VisibilityTransform(arity: Int, completion: Continuation<*>?) : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(container: Boolean, impression: Boolean): Boolean = container && impression
}
