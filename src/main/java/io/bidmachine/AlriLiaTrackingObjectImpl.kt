package io.bidmachine

import engagement.EngagedClickReport
import unified.UnifiedAdCallback

internal class AlriLiaTrackingObjectImpl(
    private val unifiedAdCallback: UnifiedAdCallback,
) {

    fun reportAlriLia(alriLiaReport: EngagedClickReport) {
        // Nothing is sent when the report can't be converted into a value.
        val contextValue = alriLiaReport.toContextValue() ?: return
        unifiedAdCallback.onAlriLia(mapOf(KEY_ENGAGED_CLICK_CONTEXT to contextValue))
    }
}
