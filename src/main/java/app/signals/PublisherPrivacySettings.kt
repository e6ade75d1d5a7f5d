package app.signals

/** What the publisher (the game) set about its user's privacy; null is "not set". */
data class PublisherPrivacySettings(
    val coppa: Boolean? = null,
    val nonPersonalized: Boolean? = null,
    val subjectToGdpr: Boolean? = null,
    val hasGdprConsent: Boolean? = null,
    val usPrivacyString: String? = null,
)
