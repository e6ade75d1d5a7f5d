/*
 * Forwards video player callbacks into an OMID media-events session held by MediaSessionBase. Each
 * callback posts its work through MainThreadPoster, and the posted block reads mediaEvents only
 * when it runs, so an event is dropped if no media events exist at that moment. Exceptions from
 * the OMID calls are caught and logged rather than propagated. Skippability is fixed at
 * construction and reported through loaded once ad events are ready. Atomic flags keep complete
 * and the first attach from being reported more than once.
 */
package ads.media

import androidx.annotation.FloatRange
import com.iab.omid.library.appodeal.adsession.AdEvents
import com.iab.omid.library.appodeal.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.appodeal.adsession.VerificationScriptResource
import com.iab.omid.library.appodeal.adsession.media.PlayerState
import com.iab.omid.library.appodeal.adsession.media.Position
import com.iab.omid.library.appodeal.adsession.media.VastProperties
import log.Logger
import log.MainThreadPoster
import ih.VideoAdEvents
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import android.view.View
import android.view.ViewGroup

class OmidVideoSession(
    val verificationScriptResourceList: ArrayList<VerificationScriptResource>,
    videoSkipOffset: Float?
) : MediaSessionBase<View>(),
    VideoAdEvents {

    /**
     * Skippable only when the offset is non-null and at least zero; for example, 5f gives
     * skippable media with a 5 second offset, while null or -1f gives non-skippable media. Both
     * are autoplay and standalone.
     */
    val vastProperties: VastProperties =
        if (videoSkipOffset != null && videoSkipOffset >= 0) {
            VastProperties.createVastPropertiesForSkippableMedia(
                videoSkipOffset,
                true,
                Position.STANDALONE
            )
        } else {
            VastProperties.createVastPropertiesForNonSkippableMedia(
                true,
                Position.STANDALONE
            )
        }

    /** Set once [complete] has been called */
    val completed = AtomicBoolean(false)

    // region EVENT LISTENERS

    override fun onBufferStart() {
        // The null check runs inside the posted block, so a buffer start raised before media
        // events exist is silently discarded.
        MainThreadPoster.post(Runnable {
            val events = this.mediaEvents ?: return@Runnable
            try {
                events.bufferStart()
            } catch (th: Throwable) {
                Logger.logException(th)
            }
        })
    }

    override fun onPause() {
        MainThreadPoster.post(Runnable {
            val events = this.mediaEvents ?: return@Runnable
            try {
                events.pause()
            } catch (th: Throwable) {
                Logger.logException(th)
            }
        })
    }

    override fun onResume() {
        MainThreadPoster.post(Runnable {
            val events = this.mediaEvents ?: return@Runnable
            try {
                events.resume()
            } catch (th: Throwable) {
                Logger.logException(th)
            }
        })
    }

    override fun onFirstQuartile() {
        MainThreadPoster.post(Runnable {
            val events = this.mediaEvents ?: return@Runnable
            try {
                events.firstQuartile()
            } catch (th: Throwable) {
                Logger.logException(th)
            }
        })
    }

    override fun onMidpoint() {
        MainThreadPoster.post(Runnable {
            val events = this.mediaEvents ?: return@Runnable
            try {
                events.midpoint()
            } catch (th: Throwable) {
                Logger.logException(th)
            }
        })
    }

    override fun onThirdQuartile() {
        MainThreadPoster.post(Runnable {
            val events = this.mediaEvents ?: return@Runnable
            try {
                events.thirdQuartile()
            } catch (th: Throwable) {
                Logger.logException(th)
            }
        })
    }

    override fun onVolumeChanged(
        @FloatRange(from = 0.0, to = 1.0)
        volume: Float
    ) {
        // The captured volume is passed unchanged; the range annotation is the only bound on it.
        MainThreadPoster.post(Runnable {
            val events = this.mediaEvents ?: return@Runnable
            try {
                events.volumeChange(volume)
            } catch (th: Throwable) {
                Logger.logException(th)
            }
        })
    }

    // endregion EVENT LISTENERS

    override fun start(
        durationMs: Float,
        @FloatRange(from = 0.0, to = 1.0)
        volume: Float
    ) {
        // Unlike the other events, start is built by MediaStartTask, which also converts the
        // duration and tracks the start.
        MainThreadPoster.post(MediaStartTask(this, durationMs, volume))
    }

    override fun complete() {
        // Only the first call posts anything; later calls return even if that first post found no
        // media events.
        if (!completed.compareAndSet(false, true)) return // to prevent duplicated complete events

        MainThreadPoster.post(Runnable {
            val events = this.mediaEvents ?: return@Runnable
            try {
                events.complete()
                // Tracking happens only if events.complete did not throw.
                trackEvent("complete")
            } catch (th: Throwable) {
                Logger.logException(th)
            }
        })
    }

    override fun registerAdView(
        view: View,
        container: ViewGroup
    ) {
        // Registration is deferred to the posted block; with no ad session at that time, no
        // obstruction is added.
        MainThreadPoster.post(Runnable {
            val adSession = this.adSession
            if (adSession != null) {
                // Register the container's children as friendly obstructions.
                // Note: we do not remove attached overlays
                for (i in 0..<container.childCount) {
                    val friendlyObstruction = container.getChildAt(i)

                    // Matches the exact lowercase simple class name, so Button gives "button" and
                    // CLOSE_AD, but a subclass such as AppCompatButton gives "appcompatbutton" and
                    // falls to OTHER.
                    val friendlyObstructionPurpose: FriendlyObstructionPurpose =
                        when (friendlyObstruction::class.java.getSimpleName()
                            .lowercase()) {
                            "button" -> FriendlyObstructionPurpose.CLOSE_AD
                            "imagebutton" -> FriendlyObstructionPurpose.CLOSE_AD
                            else -> FriendlyObstructionPurpose.OTHER
                        }

                    // No detailed reason is supplied for the obstruction.
                    adSession.addFriendlyObstruction(
                        friendlyObstruction,
                        friendlyObstructionPurpose,
                        null
                    )
                }
            }
        })
    }

    override fun onAdViewAttached(view: View) {
        // viewAttached comes from the base class; only the first attach reports the NORMAL player
        // state.
        if (!viewAttached.compareAndSet(false, true)) return
        MainThreadPoster.post(Runnable {
            val events = this.mediaEvents ?: return@Runnable
            try {
                events.playerStateChange(PlayerState.NORMAL)
            } catch (th: Throwable) {
                Logger.logException(th)
            }
        })
    }

    override fun onAdViewDetached(view: View) {
        // Every detach posts a skipped event, with no flag guarding repeats.
        MainThreadPoster.post(Runnable {
            val events = this.mediaEvents ?: return@Runnable
            try {
                events.skipped()
            } catch (th: Throwable) {
                Logger.logException(th)
            }
        })
    }

    override fun onAdEventsReady(adEvents: AdEvents) {
        // Runs directly on the caller's thread rather than being posted.
        adEvents.loaded(vastProperties)
    }
}
