package app.signals

import versioning.Version

/**
 * Session statistics recorded for a given version.
 */
data class VersionMilestone(
    val version: Version,
    val sessionCount: Int,
    val firstSessionTime: Long,
    val lastSessionTime: Long,
    val currentSessionDuration: Long,
    val lastSessionDuration: Long
)
