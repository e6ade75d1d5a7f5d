package app.signals

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the device's consent platform (an IAB TCF / US privacy CMP writing to the default
 * preferences) says; null is "not set".
 */
class PlatformPrivacySettings(
    val subjectToGdpr: Boolean?,
    val consentState: StateFlow<ConsentState?>,
    val usPrivacyString: String?,
) {
    /** Whether the user gave consent through the platform. */
    data class ConsentState(val hasConsent: Boolean)

    companion object {
        /**
         * IABTCF_gdprApplies 1/0 gives subjectToGdpr; a non-empty IABTCF_TCString gives a consent
         * state, consenting when IABTCF_PurposeConsents grants purpose 1 (storage).
         */
        @JvmStatic
        fun fromPreferences(preferences: SharedPreferences): PlatformPrivacySettings {
            val applies = when (readInt(preferences, "IABTCF_gdprApplies")) {
                1 -> true
                0 -> false
                else -> null
            }
            val tcString = preferences.getString("IABTCF_TCString", null)
            val consent = if (tcString.isNullOrEmpty()) {
                null
            } else {
                ConsentState(preferences.getString("IABTCF_PurposeConsents", "")!!.startsWith("1"))
            }
            val usPrivacy = preferences.getString("IABUSPrivacy_String", null)?.takeIf { it.isNotEmpty() }
            return PlatformPrivacySettings(applies, MutableStateFlow(consent), usPrivacy)
        }

        private fun readInt(preferences: SharedPreferences, key: String): Int? = try {
            if (preferences.contains(key)) preferences.getInt(key, -1) else null
        } catch (e: ClassCastException) {
            preferences.getString(key, null)?.toIntOrNull()
        }
    }
}
