package clickmodel

import classification.AdClassificationResult

/**
 * Engaged-click tracking of one ad: its creative's classification, how long a semantic action is
 * watched (windowMillis), the corner tile size of screenshots (share of the shorter side) and
 * where reports go.
 */
class EngagedClickParams(
    val classification: AdClassificationResult,
    val windowMillis: Long,
    val tileFraction: Float = 0.1f,
    val trackingObject: AlriLiaTrackingObject? = null,
)
