package ads.media

import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration
import com.iab.omid.library.appodeal.adsession.AdSessionContext
import com.iab.omid.library.appodeal.adsession.CreativeType
import com.iab.omid.library.appodeal.adsession.ImpressionType
import com.iab.omid.library.appodeal.adsession.Owner
import com.iab.omid.library.appodeal.adsession.Partner
import org.junit.Assert.assertEquals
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
        val session = OmidVideoSession(ArrayList(), 5f)
        session.start(15000f, 0.5f)
        session.onFirstQuartile()
        shadowOf(Looper.getMainLooper()).idle()

        session.createAdSession(
            AdSessionConfiguration.createAdSessionConfiguration(CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NATIVE, false),
            AdSessionContext.createHtmlAdSessionContext(Partner.createPartner("test", "1"), WebView(context), "", ""),
        )
        val container = FrameLayout(context).apply { addView(Button(context)) }
        session.registerAdView(container, container)
        session.start(15000f, 0.5f)
        session.onFirstQuartile()
        session.onVolumeChanged(0f)
        session.onAdViewDetached(container)
        session.complete()
        session.complete()
        shadowOf(Looper.getMainLooper()).idle()

        // Events posted before the session existed are dropped; complete goes out once.
        assertEquals(
            listOf("start", "loaded skippable 5.0 autoPlay STANDALONE", "addFriendlyObstruction CLOSE_AD",
                "start 15.0 0.5", "firstQuartile", "volumeChange 0.0", "skipped", "complete"),
            session.adSession!!.events,
        )
    }
}
