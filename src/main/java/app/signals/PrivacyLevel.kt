package app.signals

/** How far an ad request must hold back personal data, from nothing to everything. */
enum class PrivacyLevel {
    NONE,
    COPPA,
    NON_PERSONALIZED,
    GDPR_NO_CONSENT,
    CCPA_OPT_OUT,
}
