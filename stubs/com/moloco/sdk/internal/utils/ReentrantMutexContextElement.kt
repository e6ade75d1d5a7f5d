// Stand-in for the Moloco SDK (ad network, not rebuilt): marks a coroutine context as holding a mutex, so the
// holder can take it again.
package com.moloco.sdk.internal.utils

import kotlin.coroutines.CoroutineContext

internal class ReentrantMutexContextElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
