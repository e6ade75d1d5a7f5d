/*
 * Holds three untyped values that each entry point casts differently: as a result listener it
 * forwards a text response to the mediation service, as a completion listener it reports a
 * postback outcome, and as a future resolver it runs a task on an executor. An instance must be
 * built with the types its entry point expects, or the casts throw ClassCastException.
 */
package androidx.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.exoplayer.analytics.ActionRunnable
import androidx.media3.exoplayer.drm.DrmBackgroundTask

import com.applovin.impl.AdapterInfo
import com.applovin.impl.PostbackService
import com.applovin.impl.RequestCallbacks
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.AdWrapper
import com.applovin.sdk.AppLovinPostbackListener

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared implementation of a future resolver and of two result callbacks; the meaning of the
 * three held values depends on which of them is used.
 */
class ResolverCallback(
    @JvmField val owner: Any?,
    @JvmField val value: Any?,
    @JvmField val callback: Any?,
) : CallbackToFutureAdapter.Resolver<Any?>,
    RequestCallbacks.ResultListener,
    RequestCallbacks.CompletionListener {

    /**
     * Reorders its arguments so the string lands in value and the listener in callback, matching
     * the casts in onComplete.
     */
    constructor(owner: PostbackService, callback: AppLovinPostbackListener, value: String) :
        this(owner, value, callback)

    override fun onResult(result: Any?) {
        // A non-string result throws ClassCastException; null passes through unchanged.
        val text = result as String?
        MediationServiceImpl.handleResponse(
            owner as MediationServiceImpl,
            value as AdapterInfo,
            callback as AdWrapper.Listener,
            text,
        )
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // A fresh flag for each attachment, shared by the cancellation listener and the background
        // task.
        val running = AtomicBoolean(false)
        completer.addCancellationListener(
            ActionRunnable(running, 2),
            DirectExecutor.INSTANCE,
        )
        // On this path callback must be a no-argument function and owner an Executor.
        val task = DrmBackgroundTask(running, completer, callback as () -> Any?, 1)
        (owner as Executor).execute(task)
        // Becomes the future's descriptive tag, so value must be a String or null here.
        return value as String?
    }

    override fun onComplete(success: Boolean, first: Any?, second: Any?) {
        // Both extra arguments must be strings or null; any other type throws before the
        // notification is sent.
        val firstText = first as String?
        val secondText = second as String?
        PostbackService.notifyResult(
            owner as PostbackService,
            callback as AppLovinPostbackListener,
            value as String?,
            success,
            firstText,
            secondText,
        )
    }
}
