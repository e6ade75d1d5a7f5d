package app.signals

/**
 * The privacy level of a request: the first rule that applies, in the resolver's order (COPPA,
 * non-personalised, GDPR, CCPA); NONE when none does. Unset publisher settings count as empty.
 */
fun PrivacyResolver.resolveLevel(platform: PlatformPrivacySettings): PrivacyLevel {
    val publisher = publisherSettings ?: PublisherPrivacySettings()
    for (rule in PrivacyResolver.RULES) {
        val level = rule.resolve(publisher, platform)
        if (level != PrivacyLevel.NONE) return level
    }
    return PrivacyLevel.NONE
}

/** The platform's settings as the resolver's state source holds them; null without a source. */
fun PrivacyResolver.platformSettings(): PlatformPrivacySettings? =
    stateSource?.let { PlatformPrivacySettings.fromPreferences(it.a) }
