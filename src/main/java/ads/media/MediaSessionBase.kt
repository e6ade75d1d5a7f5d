package ads.media

import android.util.Log
import android.view.ViewGroup
import com.iab.omid.library.appodeal.adsession.AdEvents
import com.iab.omid.library.appodeal.adsession.AdSession
import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration
import com.iab.omid.library.appodeal.adsession.AdSessionContext
import com.iab.omid.library.appodeal.adsession.media.MediaEvents
import java.util.concurrent.atomic.AtomicBoolean

/**
 * An OM measurement session of one ad: it holds the OMID ad session and its media events once
 * created, and is told when the ad view is attached and detached.
 */
abstract class MediaSessionBase<V> {

    @Volatile
    var adSession: AdSession? = null

    @Volatile
    var mediaEvents: MediaEvents? = null

    val viewAttached = AtomicBoolean(false)

    /** Starts the OMID session; its ad events are handed to [onAdEventsReady]. */
    fun createAdSession(configuration: AdSessionConfiguration, context: AdSessionContext) {
        val session = AdSession.createAdSession(configuration, context)
        adSession = session
        mediaEvents = MediaEvents.createMediaEvents(session)
        val adEvents = AdEvents.createAdEvents(session)
        session.start()
        onAdEventsReady(adEvents)
    }

    /** Ends the OMID session; later events are dropped. */
    fun finish() {
        adSession?.finish()
        adSession = null
        mediaEvents = null
    }

    fun trackEvent(event: String) {
        Log.d("OmidSession", "$this: $event")
    }

    abstract fun registerAdView(view: V, container: ViewGroup)

    abstract fun onAdViewAttached(view: V)

    abstract fun onAdViewDetached(view: V)

    abstract fun onAdEventsReady(adEvents: AdEvents)
}
