package tracking

/** A viewability event to report (for instance "viewable"); a final one completes tracking. */
data class ActionEvent(val name: String, val isFinal: Boolean)
