/*
 * Routes several unrelated callback interfaces through one object, picking the behaviour by the
 * integer kind and casting the stored target and payload to whatever that branch expects. invoke
 * hands an error event to an analytics listener for kind 0 and calls o on the listener for any
 * other kind. get_2 builds a log string: an easing warning for kind 4, or a store-ad line with the
 * cached size otherwise. onComplete ignores kind. A kind paired with the wrong target or payload
 * types fails at the first cast.
 */
package androidx.media3.exoplayer.analytics

import androidx.media3.common.PlaybackException
import androidx.media3.common.util.ListenerSet
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler
import com.pubmatic.sdk.common.utility.POBImageDownloadManager
import yads.wy4

/** Shared callback whose behaviour is selected by [kind]. */
class AdStoreCallback(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : ListenerSet.Event<Any>,
    zd.o_2.a_2,
    POBImageDownloadManager.POBImageDownloadListener,
    wy4, oi.b {

    override fun invoke(listener: Any) {
        when (kind) {
            0 -> (listener as AnalyticsListener).onPlayerError(
                target as AnalyticsListener.EventTime,
                payload as PlaybackException
            )

            else -> (listener as ce.b).o(
                target as ce.b.a_2,
                payload as me.t
            )
        }
    }

    override fun get_2(): Any {
        when (kind) {
            4 -> {
                val name = target as String
                val thisLowercase = payload as String
                return "Unsupported animation easing - $name ($thisLowercase)"
            }

            else -> {
                val objArr = arrayOfNulls<Any?>(2)
                val cache = target as yc.b
                val ad = payload as yc.l_2
                objArr[0] = ad
                objArr[1] = cache.b(ad.c_3)
                return String.format("Store ad (%s, size - %s)", *objArr)
            }
        }
    }

    override fun onComplete(imageDownloadResult: Map<*, *>) {
        POBCTAOverlayHandler.d(
            target as String,
            payload as POBCTAOverlayHandler,
            imageDownloadResult
        )
    }
}
