package io.bidmachine

import clickmodel.AlriLiaTrackingObject
import clickmodel.EngagedClickReport
import unified.UnifiedAdCallback

internal class AlriLiaTrackingObjectImpl(
    private val unifiedAdCallback: UnifiedAdCallback,
) : AlriLiaTrackingObject {

    override fun reportAlriLia(alriLiaReport: EngagedClickReport) {
        // Nothing is sent when the report can't be converted into a value.
        val contextValue = alriLiaReport.toContextValue() ?: return
        unifiedAdCallback.onAlriLia(mapOf(KEY_ENGAGED_CLICK_CONTEXT to contextValue))
    }
}
