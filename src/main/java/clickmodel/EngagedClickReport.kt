package clickmodel

import classification.AdClassificationSource
import classification.PlayableCategory

/**
 * One engaged-click report: the action, the creative's category and where that came from, the
 * measured visual change with its baseline (when measured) and how long it took.
 */
data class EngagedClickReport(
    val action: EngagedClickAction,
    val clickCategory: PlayableCategory,
    val clickSource: AdClassificationSource,
    val metric: Double?,
    val baseline: Double?,
    val durationMillis: Long,
)
