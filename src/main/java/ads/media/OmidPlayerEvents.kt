package ads.media

import android.view.View
import app.media.AdError2
import com.iab.omid.library.appodeal.adsession.ErrorType
import rg.VideoPlayer

/** Passes a video element's events on to its OM measurement session. */
class OmidPlayerEvents(private val session: OmidVideoSession, private val view: View) : VideoPlayer.VideoEventListener {

    override fun onLoaded(viewable: Boolean) {
        if (viewable) session.onAdViewAttached(view)
    }

    override fun onStart(duration: Float, volume: Float) = session.start(duration, volume)

    override fun onFirstQuartile() = session.onFirstQuartile()

    override fun onMidpoint() = session.onMidpoint()

    override fun onThirdQuartile() = session.onThirdQuartile()

    override fun onComplete() = session.complete()

    override fun onPause() = session.onPause()

    override fun onResume() = session.onResume()

    /** A skipped video leaves the screen: the session reports it as skipped. */
    override fun onSkip() = session.onAdViewDetached(view)

    override fun onVolumeChange(volume: Float) = session.onVolumeChanged(volume)

    override fun onError(error: AdError2) {
        session.adSession?.error(ErrorType.VIDEO, error.message)
    }
}
