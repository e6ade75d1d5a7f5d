package app.signals

import com.iab.omid.library.appodeal.adsession.Partner

/** The OM SDK partner ad sessions are opened for; none until the measurement SDK is set up. */
object OmidPartnerHolder {
    @Volatile
    @JvmStatic
    var partner: Partner? = null
}
