package com.moloco.sdk.internal.utils

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Mutex is not reentrant, so a nested call from the same coroutine would deadlock; a context
 * element marks that this mutex is held.
 */
internal suspend fun <T> Mutex.withReentrantLock(block: suspend () -> T): T {
    val key = ReentrantMutexContextKey(this)
    // call block directly when this mutex is already locked in the context
    if (kotlin.coroutines.coroutineContext[key] != null) {
        return block()
    }
    // otherwise add it to the context and lock the mutex
    return withContext(ReentrantMutexContextElement(key)) {
        lock()
        try {
            block()
        } finally {
            unlock()
        }
    }
}
