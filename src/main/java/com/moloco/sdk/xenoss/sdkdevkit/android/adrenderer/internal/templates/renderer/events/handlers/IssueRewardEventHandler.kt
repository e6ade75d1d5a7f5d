package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.EventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Event handler for reward ad-related events from JavaScript.
 * 
 * Handles the "issueReward" event by emitting a signal on [rewardEvents]
 * when the user has earned their reward.
 * 
 * **Supported Events:**
 * - `issueReward` - User has earned the reward
 */
class IssueRewardEventHandler(
    private val scope: CoroutineScope
) : EventHandler {
    /**
     * SharedFlow for reward events.
     * Emits when JavaScript sends the "issueReward" event.
     * 
     * Usage:
     * ```
     * val handler = IssueRewardEventHandler(scope)
     * handler.rewardEvents.collect { 
     *     // User has earned reward
     * }
     * ```
     */
    private val rewardFlow = MutableSharedFlow<Unit>()
    /**
     * With no replay or buffer, an emit reaches only collectors already subscribed, so a reward
     * sent before anyone collects is dropped.
     */
    val rewardEvents: SharedFlow<Unit> = rewardFlow.asSharedFlow()

    override fun getSupportedEvents(): Set<String> {
        return setOf("issueReward")
    }

    override fun handleEvent(event: JSONObject) {
        // Only issueReward gets past this check, and getString throws JSONException if the "event"
        // key is missing.
        if (event.getString("event") != setOf("issueReward").first()) {
            MolocoLogger.debug("IssueRewardEventHandler", "Event not supported: ${event.getString("event")}")
            return
        }
        
        MolocoLogger.debug("IssueRewardEventHandler", "issueReward event received from JavaScript")
        // emit suspends until every current collector has taken the value, so it runs in a
        // coroutine instead of holding up the caller.
        scope.launch {
            rewardFlow.emit(Unit)
        }
    }

    override fun getHandlerName(): String = "IssueRewardEventHandler"
}
