package ads.events

import ad.control.ChangeActivityCommand
import ad.control.CommandHost
import ad.control.HideCommand
import ad.control.LockVisibilityCommand
import ad.control.MuteCommand
import ad.control.PauseJob
import ad.control.PlayJob
import ad.control.ProgressJob
import ad.control.RepeatJob
import ad.control.ResolveCallback
import ad.control.SimulateClickCommand
import ad.control.StartCommand
import ad.control.UnlockVisibilityCommand
import ad.control.UnmuteCommand
import ads.playable.support.Dispatcher
import ads.playable.support.UrlLauncher
import android.util.Log
import app.ads.AdElement
import app.animation.EventStatus
import app.animation.EventType
import app.animation.Options
import app.animation.ResourceRef
import app.animation2.EventCallbackProcessor as ScheduledElement
import app.convert.FloatConverter
import app.convert.IntConverter
import app.convert.LongConverter
import common.CastUtils
import element.ElementAction
import event.EventRouter
import flow.AdFlow.ResumeInvoker
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Carries out the tasks of a template's events. EventDispatcher calls one handler per task
 * (chosen by the task's status); each handler acts on the host's elements, on the ad around the
 * template (callbackHandler) or on a URL, and invokes the callback once it is done.
 */
class EventCallbackProcessor(
    val source: String,
    val commandBridge: CommandBridge,
    val callbackHandler: CallbackHandler,
) {
    private val host: CommandHost
        get() = commandBridge.commandHost

    /** Routes clicks of elements a simulate-click task was given to these template events. */
    @Volatile
    var clickRouter: EventRouter? = null

    fun logEvent(status: EventStatus, eventType: EventType, message: Any?) {
        Log.d(TAG, "[$source] $eventType: $status ${message ?: ""}")
    }

    /** Tells the ad about a task or event it has to carry out itself. */
    fun notifyEvent(status: EventStatus, eventType: EventType, data: Any?) {
        logEvent(status, eventType, data)
        callbackHandler.onEvent(status, eventType, data)
    }

    // region tasks for the ad: URLs and ad-level steps

    /** Track: calls the tracking URL; its answer is not needed. */
    fun onValue(status: EventStatus, type: EventType, value: String, callback: () -> Unit) {
        logEvent(status, type, UrlMessage(value))
        UrlLauncher.prefetchUrl(value)
        callback()
    }

    /**
     * Open: opens the click URL. When the event came from an element click (entries: the element
     * id and where it was hit), that element hears how the click was resolved.
     */
    fun onValueEntries(status: EventStatus, type: EventType, value: String, entries: List<Any>, callback: () -> Unit) {
        logEvent(status, type, UrlMessage(value))
        val elementId = entries.getOrNull(0) as? String
        val options = entries.getOrNull(1) as? Options
        val resolveCallback = if (elementId != null && options != null) ResolveCallback(host, elementId, options) else null
        UrlLauncher.openUrl(host.applicationContext, value, resolveCallback)
        callback()
    }

    /** NotifyOpen: the ad is told that a URL was opened. */
    fun onValueEntriesUpdate(status: EventStatus, type: EventType, value: String, entries: List<Any>, callback: () -> Unit) =
        notifyThen(status, type, value, callback)

    /** Close. */
    fun onResource(status: EventStatus, type: EventType, resource: ResourceRef, callback: () -> Unit) =
        notifyThen(status, type, resource, callback)

    /** Skip. */
    fun onResourceUpdate(status: EventStatus, type: EventType, resource: ResourceRef, callback: () -> Unit) =
        notifyThen(status, type, resource, callback)

    /** RequestPermission, as a task: the ad asks for what value names. */
    fun onValueRemove(status: EventStatus, type: EventType, value: String, callback: () -> Unit) =
        notifyThen(status, type, value, callback)

    /** OpenPrivacySheet. */
    fun onEntries(status: EventStatus, type: EventType, entries: List<Any>, callback: () -> Unit) =
        notifyThen(status, type, entries, callback)

    /** ToggleStateGroups: "&a" enables group a, "!b" disables b. */
    fun onValueUpdate(status: EventStatus, type: EventType, value: String, callback: () -> Unit) {
        logEvent(status, type, value)
        host.stateGroups.applyGroups(value)
        callback()
    }

    private fun notifyThen(status: EventStatus, type: EventType, data: Any?, callback: () -> Unit) {
        try {
            notifyEvent(status, type, data)
        } finally {
            callback()
        }
    }

    // endregion

    // region element commands

    /** Mute: the volume, when the event carries one, is the first entry. */
    fun onArgumentEntries(status: EventStatus, type: EventType, argument: String, entries: List<Any>, callback: () -> Unit) =
        command(status, type, argument, callback) { MuteCommand(host, argument, IntConverter().convert(entries.firstOrNull()) as Int?).invoke(it) }

    /** UnMute. */
    fun onArgumentEntriesUpdate(status: EventStatus, type: EventType, argument: String, entries: List<Any>, callback: () -> Unit) =
        command(status, type, argument, callback) { UnmuteCommand(host, argument, IntConverter().convert(entries.firstOrNull()) as Int?).invoke(it) }

    /** Play. */
    fun onArgument(status: EventStatus, type: EventType, argument: String, callback: () -> Unit) =
        command(status, type, argument, callback) { with(PlayJob(host, argument)) { it.start() } }

    /** Pause. */
    fun onArgumentUpdate(status: EventStatus, type: EventType, argument: String, callback: () -> Unit) =
        command(status, type, argument, callback) { with(PauseJob(host, argument)) { it.start() } }

    /** Repeat. */
    fun onArgumentRemove(status: EventStatus, type: EventType, argument: String, callback: () -> Unit) =
        command(status, type, argument, callback) { with(RepeatJob(host, argument)) { it.start() } }

    /**
     * Progress: from an OnProgress event the entries are the duration and the position (ms); the
     * value is the volume to show.
     */
    fun onArgumentValueEntries(status: EventStatus, type: EventType, argument: String, value: String, entries: List<Any>, callback: () -> Unit) {
        val endMs = LongConverter().convert(entries.getOrNull(0)) as Long? ?: 0L
        val startMs = LongConverter().convert(entries.getOrNull(1)) as Long? ?: 0L
        val volume = FloatConverter().convert(value) as Float? ?: 1f
        command(status, type, argument, callback) { with(ProgressJob(host, argument, startMs, endMs, volume)) { it.start() } }
    }

    /** Start, with its configured argument. */
    fun onArgumentValue(status: EventStatus, type: EventType, argument: String, value: String, callback: () -> Unit) =
        command(status, type, argument, callback) { StartCommand(host, argument, value).invoke(it) }

    /** Schedule: the element raises OnScheduled after value milliseconds. */
    fun onArgumentValueUpdate(status: EventStatus, type: EventType, argument: String, value: String, callback: () -> Unit) {
        val delay = LongConverter().convert(value) as Long? ?: 0L
        command(status, type, argument, callback) {
            val element = CastUtils.castOrNull(ScheduledElement::class.java, host.findElement(argument))
            if (element == null) {
                CommandHost.logWrongType(host, "schedule", argument, ScheduledElement::class.java.simpleName)
            } else {
                Dispatcher.dispatch(object : ElementAction {
                    override fun run() {
                        element.schedule(delay)
                    }
                })
            }
        }
    }

    /** ChangeActivity: value "true" activates the element, anything else stops it. */
    fun onArgumentValueRemove(status: EventStatus, type: EventType, argument: String, value: String, callback: () -> Unit) =
        command(status, type, argument, callback) { ChangeActivityCommand(host, argument, value.trim().toBoolean()).invoke(it) }

    /** Show: the element appears with the task's animation; done once it has ended. */
    fun onArgumentResource(status: EventStatus, type: EventType, argument: String, resource: ResourceRef, callback: () -> Unit) {
        logEvent(status, type, argument)
        val element = CastUtils.castOrNull(AdElement::class.java, host.findElement(argument))
        if (element == null) {
            CommandHost.logWrongType(host, "show", argument, AdElement::class.java.simpleName)
            callback()
            return
        }
        Dispatcher.dispatch(object : ElementAction {
            override fun run() {
                element.show(resource, ResumeInvoker { callback() })
            }
        })
    }

    /** Hide: done once the element has gone, or at once when it can't be hidden. */
    fun onArgumentResourceUpdate(status: EventStatus, type: EventType, argument: String, resource: ResourceRef, callback: () -> Unit) {
        logEvent(status, type, argument)
        val done = ResumeInvoker { callback() }
        host.runtime.scope().launch { HideCommand(host, argument, done, resource, done).invoke(this) }
    }

    /** ChangeLayout: the element moves to the layout in value with the task's animation. */
    fun onArgumentValueResource(status: EventStatus, type: EventType, argument: String, value: String, resource: ResourceRef, callback: () -> Unit) {
        logEvent(status, type, argument)
        val element = CastUtils.castOrNull(AdElement::class.java, host.findElement(argument))
        if (element == null) {
            CommandHost.logWrongType(host, "changeLayout", argument, AdElement::class.java.simpleName)
            callback()
            return
        }
        Dispatcher.dispatch(object : ElementAction {
            override fun run() {
                element.changeLayout(value, resource, ResumeInvoker { callback() })
            }
        })
    }

    /** SimulateClick: the element's clicks go to this template's OnClick event from now on. */
    fun onArgumentEntriesRemove(status: EventStatus, type: EventType, argument: String, entries: List<Any>, callback: () -> Unit) {
        val router = clickRouter
        if (router == null) {
            logEvent(status, type, "no click router")
            callback()
            return
        }
        command(status, type, argument, callback) { SimulateClickCommand(host, argument, router).invoke(it) }
    }

    /** LockVisibility. */
    fun onArgumentClear(status: EventStatus, type: EventType, argument: String, callback: () -> Unit) =
        command(status, type, argument, callback) { LockVisibilityCommand(host, argument, true).invoke(it) }

    /** UnlockVisibility. */
    fun onArgumentValueClear(status: EventStatus, type: EventType, argument: String, value: String, callback: () -> Unit) =
        command(status, type, argument, callback) { UnlockVisibilityCommand(host, argument).invoke(it) }

    /**
     * Runs an element command in the host's scope; the task is done once the command has handed
     * its call to the element (or found nothing to act on).
     */
    private fun command(status: EventStatus, type: EventType, argument: String, callback: () -> Unit, block: suspend (CoroutineScope) -> Unit) {
        logEvent(status, type, argument)
        host.runtime.scope().launch {
            try {
                block(this)
            } finally {
                callback()
            }
        }
    }

    // endregion

    companion object {
        private const val TAG = "EventCallbackProcessor"

        private val signalListeners = CopyOnWriteArrayList<(EventSignal) -> Unit>()

        @JvmStatic
        fun logBlankValue(what: String, status: EventStatus, eventType: EventType) {
            Log.w(TAG, "$eventType: $status skipped, $what is blank")
        }

        @JvmStatic
        fun addSignalListener(listener: (EventSignal) -> Unit) {
            signalListeners.add(listener)
        }

        @JvmStatic
        fun removeSignalListener(listener: (EventSignal) -> Unit) {
            signalListeners.remove(listener)
        }

        /** ReportClick: every signal listener hears it. */
        @JvmStatic
        fun emitSignal(signal: EventSignal) {
            for (listener in signalListeners) {
                try {
                    listener(signal)
                } catch (th: Throwable) {
                    Log.w(TAG, th)
                }
            }
        }
    }
}
