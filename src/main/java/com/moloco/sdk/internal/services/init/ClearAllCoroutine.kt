/*
 * A two-argument suspend lambda that, when run in a coroutine scope, erases every entry of the
 * cache's shared preferences in one synchronous write. Calling invoke builds a fresh instance
 * through create, bound to the same cache, and runs its body at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.moloco.sdk.internal.services.init

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    sourceFile = "InitCache.kt",
    lineNumbers = [],
    methodName = "invokeSuspend",
    className = "com.moloco.sdk.internal.services.init.InitCacheImpl\$clearAll\$2"
)
internal class ClearAllCoroutine(val cache: InitCacheImpl, completion: Continuation<in ClearAllCoroutine>?) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // The scope is not used; only the completion reaches the new instance.
        return (this.create(scope, completion) as ClearAllCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is dropped, so only the cache and completion carry over.
        return ClearAllCoroutine(cache, completion as Continuation<in ClearAllCoroutine>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Rethrows a failure delivered as the resume result, so a failed resumption never clears
        // storage.
        result.getOrThrow()
        // commit writes synchronously, and its boolean success result is discarded.
        cache.sharedPreferences.edit().clear().commit()
        // The body has no suspension point, so it returns Unit directly and never the suspended
        // marker.
        return Unit
    }
}
