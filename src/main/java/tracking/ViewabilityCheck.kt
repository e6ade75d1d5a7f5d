package tracking

import app.visibility.ViewCheck

/** The event reported once every rule has held for durationMs without a break. */
class ViewabilityCheck(val event: ActionEvent, val rules: List<ViewCheck>, val durationMs: Long)
