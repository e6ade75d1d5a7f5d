package io.bidmachine

import com.explorestack.protobuf.Struct
import com.explorestack.protobuf.Value
import clickmodel.EngagedClickReport
import models.putField
import models.toValue

/**
 * Numbers are stored as doubles because protobuf Struct numbers are doubles. Null optional scores
 * are left out, and any failure while building yields null.
 */
internal fun EngagedClickReport.toContextValue(): Value? = try {
    Struct.newBuilder().apply {
        putField(KEY_ACTION, action.label)
        putField(KEY_CREATIVE_PROFILE, clickCategory.wireName)
        putField(KEY_PROFILE_SOURCE, clickSource.wireName)
        putField(KEY_INTERACTION_DURATION_MS, durationMillis.toDouble())
        metric?.let { putField(KEY_DIFF_SCORE, it.toDouble()) }
        baseline?.let { putField(KEY_AMBIENT_DIFF, it.toDouble()) }
    }.toValue()
} catch (e: Throwable) {
    null
}

internal const val KEY_ENGAGED_CLICK_CONTEXT = "engaged_click_context"

private const val KEY_ACTION = "action"
private const val KEY_CREATIVE_PROFILE = "creative_profile"
private const val KEY_PROFILE_SOURCE = "profile_source"
private const val KEY_INTERACTION_DURATION_MS = "interaction_duration_ms"
private const val KEY_DIFF_SCORE = "diff_score"
private const val KEY_AMBIENT_DIFF = "ambient_diff"
