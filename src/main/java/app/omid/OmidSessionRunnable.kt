/*
 * Runs one of two actions picked by kind. Kind 0 casts extra to a String and passes it to remove
 * on an object reached through target. Any other kind creates an OM SDK HTML display ad session
 * for a MediaSessionBase target, using extra as its WebView.
 */
package app.omid

import android.webkit.WebView
import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration
import com.iab.omid.library.appodeal.adsession.AdSessionContext
import com.iab.omid.library.appodeal.adsession.CreativeType
import com.iab.omid.library.appodeal.adsession.ImpressionType
import com.iab.omid.library.appodeal.adsession.Owner
import ads.media.MediaSessionBase
import app.signals.OmidPartnerHolder
import log.Logger

class OmidSessionRunnable(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // These casts sit outside any try, so mismatched arguments throw
                // ClassCastException out of run.
                val sessionTarget = target as com.google.android.play.core.hsdp.service.c
                val key = extra as String
                sessionTarget.c.c.remove(key)
            }

            else -> {
                val session = target as MediaSessionBase<*>
                try {
                    val omidPartner = OmidPartnerHolder.partner
                    // Runs only when a partner is registered and no session exists yet, so repeat
                    // runs create nothing.
                    if (omidPartner != null && session.adSession == null) {
                        val adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(
                            CreativeType.HTML_DISPLAY,
                            ImpressionType.BEGIN_TO_RENDER,
                            Owner.NATIVE,
                            Owner.NATIVE,
                            false,
                        )
                        val adSessionContext = AdSessionContext.createHtmlAdSessionContext(
                            omidPartner,
                            extra as WebView,
                            "",
                            "",
                        )
                        session.createAdSession(adSessionConfiguration, adSessionContext)
                    }
                } catch (e: Throwable) {
                    Logger.logException(e)
                }
            }
        }
    }
}
