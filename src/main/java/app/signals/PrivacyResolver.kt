package app.signals

import io.bidmachine.z

/**
 * Holds the publisher privacy settings and the ordered [PrivacyRule]s that map
 * publisher and platform settings to a [PrivacyLevel].
 */
class PrivacyResolver {

    /**
     * A contract for a single privacy rule. Each implementation represents a specific
     * privacy mandate like COPPA, GDPR, or CCPA.
     */
    interface PrivacyRule {
        /**
         * Checks if the given settings match this rule.
         *
         * @return The corresponding [PrivacyLevel] if the rule applies, otherwise [PrivacyLevel.NONE].
         */
        fun resolve(
            publisherPrivacySettings: PublisherPrivacySettings,
            platformPrivacySettings: PlatformPrivacySettings
        ): PrivacyLevel
    }

    class NonPersonalizedRule : PrivacyRule {
        override fun resolve(publisherPrivacySettings: PublisherPrivacySettings, platformPrivacySettings: PlatformPrivacySettings): PrivacyLevel {
            // Only an explicit true applies. Null and false both yield NONE.
            return if (publisherPrivacySettings.nonPersonalized == true) PrivacyLevel.NON_PERSONALIZED else PrivacyLevel.NONE
        }
    }

    class CoppaRule : PrivacyRule {
        override fun resolve(
            publisherPrivacySettings: PublisherPrivacySettings,
            platformPrivacySettings: PlatformPrivacySettings
        ): PrivacyLevel {
            // Null counts as not set, so only an explicit true yields COPPA.
            return if (publisherPrivacySettings.coppa == true) PrivacyLevel.COPPA else PrivacyLevel.NONE
        }
    }

    class GdprRule : PrivacyRule {
        override fun resolve(
            publisherPrivacySettings: PublisherPrivacySettings,
            platformPrivacySettings: PlatformPrivacySettings
        ): PrivacyLevel {
            // Check if GDPR applies at the publisher level, falling back to the platform level
            val isGdprApplicable = publisherPrivacySettings.subjectToGdpr ?: platformPrivacySettings.subjectToGdpr ?: false
            // A non-null publisher value wins even when false. The platform value is then never
            // consulted.
            if (!isGdprApplicable) {
                return PrivacyLevel.NONE
            }

            // If publisher consent is explicitly set, it takes priority.
            publisherPrivacySettings.hasGdprConsent?.let { userConsent ->
                return if (userConsent) PrivacyLevel.NONE else PrivacyLevel.GDPR_NO_CONSENT
            }

            // Otherwise, fall back to the platform's consent state.
            val consent = platformPrivacySettings.consentState.value
            // A missing platform consent state counts as no consent.
            return if (consent == null || !consent.hasConsent) {
                PrivacyLevel.GDPR_NO_CONSENT
            } else {
                PrivacyLevel.NONE
            }
        }
    }

    class CcpaRule : PrivacyRule {
        override fun resolve(
            publisherPrivacySettings: PublisherPrivacySettings,
            platformPrivacySettings: PlatformPrivacySettings
        ): PrivacyLevel {
            // Opted out when the privacy string has 4 characters and the 3rd one is 'Y'.
            val ccpa = publisherPrivacySettings.usPrivacyString ?: platformPrivacySettings.usPrivacyString ?: return PrivacyLevel.NONE

            // The string "1YYN" opts out, and so does "1yyn". The strings "1NYN" and "1YN" do not.
            // A non-null publisher string is used even when malformed, hiding the platform one.
            return if (ccpa.length == 4 && ccpa[2].equals('Y', ignoreCase = true)) {
                PrivacyLevel.CCPA_OPT_OUT
            } else {
                PrivacyLevel.NONE
            }
        }
    }

    /**
     * The ordered list of rules.
     */
    companion object CompanionPrivacyRules {
        /**
         * Exposes RULES to Java as a static field without a getter.
         */
        @JvmField
        val RULES: List<PrivacyRule> = listOf(
            CoppaRule(),
            NonPersonalizedRule(),
            GdprRule(),
            CcpaRule()
        )
    }

    @Volatile
    var stateSource: z? = null

    /**
     * Holds the current publisher privacy settings state.
     */
    @Volatile
    var publisherSettings: PublisherPrivacySettings? = null

    /**
     * The action receives null when nothing has been stored yet and must return non-null settings.
     */
    @Synchronized
    fun updateSettings(action: (PublisherPrivacySettings?) -> PublisherPrivacySettings) {
        val current = publisherSettings
        val updated = action(current)
        publisherSettings = updated
    }
}
