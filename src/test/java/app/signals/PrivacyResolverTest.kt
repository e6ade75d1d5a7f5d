/*
 * Checks how PrivacyResolver turns publisher settings and the IAB consent keys in the default
 * shared preferences into a single PrivacyLevel. Each test writes keys or replaces the publisher
 * settings and then resolves again through level(), so the run of assertions follows the order in
 * which the rules take precedence.
 */
package app.signals

import android.preference.PreferenceManager
import io.bidmachine.z
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrivacyResolverTest {

    @Suppress("DEPRECATION")
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    /**
     * JUnit builds a new instance for each test method, so each test gets its own resolver, whose
     * state source is built over the same prefs the tests write to.
     */
    private val resolver = PrivacyResolver().also { it.stateSource = z(prefs) }

    /**
     * platformSettings() is asserted non-null, and each call resolves anew, so it sees the
     * preferences as last committed.
     */
    private fun level() = resolver.resolveLevel(resolver.platformSettings()!!)

    @Test
    fun resolvesFromThePlatformsConsentStrings() {
        assertEquals(PrivacyLevel.NONE, level())
        // gdprApplies is 1 with a TC string, and the purpose-consent string "0" gives no consent
        // for purpose 1, which yields GDPR_NO_CONSENT.
        prefs.edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_TCString", "CP").putString("IABTCF_PurposeConsents", "0").commit()
        assertEquals(PrivacyLevel.GDPR_NO_CONSENT, level())
        // With "11" the consent is present, so GDPR no longer decides and the US privacy string
        // "1YYN" leads to CCPA_OPT_OUT.
        prefs.edit().putString("IABTCF_PurposeConsents", "11").putString("IABUSPrivacy_String", "1YYN").commit()
        assertEquals(PrivacyLevel.CCPA_OPT_OUT, level())
    }

    @Test
    fun rulesApplyInOrderCoppaNonPersonalizedGdprCcpa() {
        prefs.edit().putInt("IABTCF_gdprApplies", 1).putString("IABUSPrivacy_String", "1YYN").commit()
        // Even though the platform says GDPR applies, coppa wins over nonPersonalized, and
        // nonPersonalized wins over GDPR.
        resolver.updateSettings { PublisherPrivacySettings(coppa = true, nonPersonalized = true) }
        assertEquals(PrivacyLevel.COPPA, level())
        resolver.updateSettings { it!!.copy(coppa = false) }
        assertEquals(PrivacyLevel.NON_PERSONALIZED, level())
        // With nonPersonalized cleared and no purpose consents stored, the platform's
        // gdprApplies=1 gives GDPR_NO_CONSENT.
        resolver.updateSettings { it!!.copy(nonPersonalized = null) }
        assertEquals(PrivacyLevel.GDPR_NO_CONSENT, level())
        // The publisher's own consent wins over the platform's, and its GDPR flag over the platform's.
        resolver.updateSettings { it!!.copy(hasGdprConsent = true) }
        assertEquals(PrivacyLevel.CCPA_OPT_OUT, level())
        // subjectToGdpr=false overrides the platform flag and "1NNN" replaces "1YYN", leaving
        // NONE.
        resolver.updateSettings { it!!.copy(subjectToGdpr = false, usPrivacyString = "1NNN") }
        assertEquals(PrivacyLevel.NONE, level())
    }
}
