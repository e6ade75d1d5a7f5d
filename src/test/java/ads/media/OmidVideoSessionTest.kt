/*
 * Checks that OmidVideoSession forwards video events to its ad session only once that session
 * exists, and delivers them through the main looper. OmidSessionRunnable opens the ad session only
 * after SdkCore initialization has set the partner, and later runs keep the same session. The
 * final event log shows the calls made before that point were lost and that the repeated complete
 * went out once.
 */
package ads.media

import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import app.omid.OmidSessionRunnable
import app.signals.OmidPartnerHolder
import io.bidmachine.SdkCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OmidVideoSessionTest {

    @Test
    fun videoEventsReachTheAdSessionOnTheMainThread() {
        val context = RuntimeEnvironment.getApplication()
        // Built with an empty list and 5f; the expected log reads "skippable 5.0", so this number
        // reaches the loaded event.
        val session = OmidVideoSession(ArrayList(), 5f)
        // Duration 15000 and volume 0.5 are logged later as "start 15.0 0.5", so milliseconds
        // reach the ad session as seconds.
        session.start(15000f, 0.5f)
        session.onFirstQuartile()
        shadowOf(Looper.getMainLooper()).idle()

        // The session is opened once the ad SDK's setup has activated the OM SDK with its partner, and only once.
        OmidPartnerHolder.partner = null
        OmidSessionRunnable(1, session, WebView(context)).run()
        assertNull(session.adSession)
        SdkCore.getInstance().initialize(context, "seller-7")
        OmidSessionRunnable(1, session, WebView(context)).run()
        val adSession = session.adSession
        assertNotNull(adSession)
        OmidSessionRunnable(1, session, WebView(context)).run()
        assertSame(adSession, session.adSession)
        val container = FrameLayout(context).apply { addView(Button(context)) }
        // After this registration the log shows "addFriendlyObstruction CLOSE_AD", following the
        // loaded event.
        session.registerAdView(container, container)
        session.start(15000f, 0.5f)
        session.onFirstQuartile()
        session.onVolumeChanged(0f)
        // Detaching the registered ad view shows up as "skipped" in the log, before complete.
        session.onAdViewDetached(container)
        session.complete()
        session.complete()
        // Delivers the events posted to the main looper before the log is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Events posted before the session existed are dropped; complete goes out once.
        assertEquals(
            listOf("start", "loaded skippable 5.0 autoPlay STANDALONE", "addFriendlyObstruction CLOSE_AD",
                "start 15.0 0.5", "firstQuartile", "volumeChange 0.0", "skipped", "complete"),
            session.adSession!!.events,
        )
    }
}
