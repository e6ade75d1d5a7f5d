/*
 * Data-class equality lets withReentrantLock recognise a context element for a mutex it already
 * holds.
 */
package com.moloco.sdk.internal.utils

import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.CoroutineContext

internal data class ReentrantMutexContextKey(val mutex: Mutex) : CoroutineContext.Key<ReentrantMutexContextElement>
