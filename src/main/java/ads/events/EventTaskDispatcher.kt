/*
 * Turns events into runs of configured tasks on a shared coroutine scope. Each event looks up its
 * parameters in eventsConfig; when the entry carries a non-blank tag, a permission request goes
 * through the callback processor first, and its answer, or the configured buckets as a fallback,
 * is then dispatched. dispatchEvents wraps each bucket in a SequenceEventTask, dispatchEventTasks
 * wraps each task's params in an EventDispatcher, and both go through runTasks, which bridges each
 * callback-style AsyncTask2 to a coroutine through ResumeCallback. A task must call resume on the
 * callback it receives, or its wait does not end until it is cancelled.
 */
package ads.events

import app.animation.AnimationParams
import app.animation.AnimationTaskParams
import app.animation.DispatchMode
import app.animation.EventParams
import app.animation.EventStatus
import app.animation.EventType
import app.animation2.AsyncTask2
import app.animation2.CoroutineDispatchers
import app.coroutines.AppCoroutineScope
import app.media.JsonConverter
import app.state.StateGroupController
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class EventTaskDispatcher(
    private val sourceName: String,
    val stateGroupController: StateGroupController,
    val eventCallbackProcessor: EventCallbackProcessor,
    private val coroutineScope: AppCoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val eventsConfig: Map<EventType, EventParams>?,
) : LayoutChangeListener {

    override fun onLayoutChanged() {
        launchEvent(EventType.OnLayoutChanged)
    }

    fun onComplete() {
        launchEvent(EventType.OnComplete)
    }

    fun onExpand() {
        launchEvent(EventType.OnExpand)
    }

    /**
     * The player id serves both as the data serialized for a permission request and as the single
     * extra parameter for each task, so a null id still yields the one-element list [null].
     */
    fun onMute(playerId: Int?) {
        launchEvent(EventType.OnMute, data = playerId, extraParams = listOf(playerId))
    }

    fun onUnMute(playerId: Int?) {
        launchEvent(EventType.OnUnMute, data = playerId, extraParams = listOf(playerId))
    }

    /**
     * launch returns at once, without waiting for the lookup or any task; the body runs on the
     * dispatcher named mainImmediateDispatcher, and a null eventsConfig or an event type missing
     * from it makes the call do nothing.
     */
    fun launchEvent(eventType: EventType, data: Any? = null, extraParams: List<Any?>? = null) {
        coroutineScope.launch(coroutineDispatchers.mainImmediateDispatcher) {
            val eventParams = eventsConfig?.get(eventType)
            if (eventParams != null) {
                val eventTaskParams = eventParams.eventTaskBucketParamsList
                val callbackUrl = eventParams.eventTag
                // A null or blank tag skips the permission step and dispatches the configured
                // buckets straight away.
                if (callbackUrl.isNullOrBlank()) {
                    dispatchEvents(eventTaskParams, extraParams, eventType)
                } else {
                    // A permission request runs first; its result (or the configured tasks) is dispatched afterwards
                    val dataString = JsonConverter.toJson(data, null) as String?
                    val callback: (List<AnimationParams>?) -> Unit = { callbackEventTasks ->
                        dispatchEvents(
                            eventTasks = callbackEventTasks ?: eventTaskParams,
                            extraParams = extraParams,
                            eventType = eventType
                        )
                    }
                    // If logging or the permission request throws, onFailure dispatches the
                    // configured buckets instead, so the event still runs its tasks.
                    runCatching {
                        val callbackType = EventStatus.RequestPermission
                        if (callbackUrl.isBlank()) {
                            EventCallbackProcessor.logBlankValue("request permission url", callbackType, eventType)
                            callback(null)
                        } else {
                            eventCallbackProcessor.logEvent(callbackType, eventType, UrlMessage(callbackUrl))
                            // The handler is given callback; a list it passes back replaces the
                            // configured buckets, and null keeps them.
                            eventCallbackProcessor.callbackHandler.requestPermission(
                                eventCallbackProcessor.source,
                                eventType,
                                dataString,
                                eventTaskParams,
                                callbackUrl,
                                callback
                            )
                        }
                    }.onFailure {
                        // This second runCatching keeps a failure in the fallback dispatch from
                        // escaping the launched coroutine.
                        runCatching { callback(null) }
                    }
                }
            }
        }
    }

    /**
     * Each configured bucket becomes one task, and the buckets start together. No completion is
     * signalled afterwards.
     */
    private fun dispatchEvents(eventTasks: List<AnimationParams>, extraParams: List<Any?>?, eventType: EventType) {
        runTasks(
            DispatchMode.Parallel,
            eventTasks.map {
                SequenceEventTask(
                    owner = this,
                    params = it,
                    eventType = eventType,
                    tasks = extraParams.orEmpty()
                )
            },
            EmptyUnitAction
        )
    }

    fun dispatchEventTasks(eventTasks: List<AnimationTaskParams>, dispatchMode: DispatchMode, eventType: EventType, extraParams: List<Any?>?, onComplete: () -> Unit) {
        // Null extra params are dropped here, so a list such as [null] reaches each
        // EventDispatcher as an empty list, while dispatchEvents passes the list on unfiltered.
        val tasks = eventTasks.mapIndexed { _, eventTask ->
            EventDispatcher(this, eventType, eventTask, extraParams.orEmpty().filterNotNull())
        }
        runTasks(dispatchMode, tasks, onComplete)
    }

    /**
     * The outer launch returns at once; onComplete runs on the default dispatcher only after every
     * task has resumed, failed or been cancelled.
     */
    internal fun runTasks(dispatchMode: DispatchMode, tasks: List<AsyncTask2>, onComplete: () -> Unit) {
        coroutineScope.launch(coroutineDispatchers.defaultDispatcher) {
            // Tasks start lazily, only once they are awaited
            val job = tasks.map { eventTask ->
                coroutineScope.async(coroutineDispatchers.defaultDispatcher, CoroutineStart.LAZY) {
                    // A failure inside a task, including a cancelled wait, becomes null here, so
                    // one bad task does not stop the others or the completion callback.
                    runCatching {
                        // The coroutine stays suspended until the task calls resume on the
                        // ResumeCallback it was handed; a task that never calls it holds back its
                        // whole batch and onComplete.
                        suspendCancellableCoroutine<Unit> { cont ->
                            eventTask.run(ResumeCallback(cont))
                        }
                    }.getOrNull()
                }
            }
            when (dispatchMode) {
                // awaitAll starts every lazy task at once and waits for all of them. Sequence starts
                // and waits for them one at a time, in list order.
                DispatchMode.Parallel -> runCatching { job.awaitAll() }
                // With tasks [A, B, C], B is not started until A's await returns, so A must resume
                // before B begins.
                DispatchMode.Sequence -> job.forEach {
                    runCatching { it.await() }
                }
            }
            onComplete.invoke()
        }
    }

    /**
     * Wraps the continuation of one waiting task; each instance may be resumed at most once,
     * because a continuation can only be resumed a single time.
     */
    class ResumeCallback(private val continuation: Continuation<Unit>) {

        fun resume() {
            continuation.resume(Unit)
        }
    }

    /**
     * Adapts a ResumeCallback to a plain () -> Unit so that code taking only such actions can end
     * a task's wait.
     */
    class CompletionAction(private val callback: ResumeCallback) : (() -> Unit) {

        override fun invoke() {
            callback.resume()
        }
    }
}
