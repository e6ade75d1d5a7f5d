package ad.control

import ads.events.CallbackHandler
import app.animation.AnimationParams
import app.animation.EventStatus
import app.animation.EventType
import app.animation2.AdViewController
import flow.AdFlow.ResumeInvoker
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Controls one shown ad: its view and its phases, the last one added being the current one. As
 * the template's callback handler it carries out the close and skip tasks; other ad-level tasks
 * and permission requests go to the listener.
 */
class AdController(private val listener: CallbackHandler? = null) : CallbackHandler {

    val logger = "AdController"

    val adViewHolder = AdViewHolder()

    val phaseControllers = CopyOnWriteArrayList<AdPhaseController>()

    fun addPhaseController(phaseController: AdPhaseController) {
        phaseControllers.add(phaseController)
    }

    fun destroyPhaseController(phaseController: AdPhaseController) {
        phaseController.destroy()
    }

    val currentPhase: AdPhaseController?
        get() = phaseControllers.lastOrNull()

    /** Closes the current phase and destroys the ad view, then continues the flow. */
    fun closeCurrentPhase(onFinished: ResumeInvoker?) {
        AdPhaseCloseAction(currentPhase, this, onFinished).invoke()
    }

    /** Drops the current phase, so the one before it is current again. */
    fun skipCurrentPhase() {
        currentPhase?.let { RemoveAndDestroyPhaseAction(it, this).invoke() }
    }

    /** The ad did not finish loading in time after it was displayed. */
    fun onDisplayTimeout(onTimeout: ResumeInvoker) {
        AdTimeoutAction(this, onTimeout).invoke()
    }

    override fun requestPermission(
        source: String,
        eventType: EventType,
        data: String?,
        tasks: List<AnimationParams>,
        url: String,
        callback: (List<AnimationParams>?) -> Unit,
    ) {
        // Without a listener to ask, the configured tasks run.
        listener?.requestPermission(source, eventType, data, tasks, url, callback) ?: callback(null)
    }

    override fun onEvent(status: EventStatus, eventType: EventType, data: Any?) {
        when (status) {
            EventStatus.Close -> closeCurrentPhase(null)
            EventStatus.Skip -> skipCurrentPhase()
            else -> {}
        }
        listener?.onEvent(status, eventType, data)
    }

    class AdViewHolder {
        @Volatile
        var ref: WeakReference<AdViewController?> = WeakReference(null)
    }
}
