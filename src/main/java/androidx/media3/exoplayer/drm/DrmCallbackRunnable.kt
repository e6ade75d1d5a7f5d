/*
 * Runs one of seven actions, chosen by kind, on the three values captured at construction; each
 * branch casts target, payload and extra to the types it needs. Kind 0 completes a future with a
 * DRM session's error and releases the session and its manager. Kind 6 sets up a placement and
 * then either requests a video at once or stores the callback for later. The other kinds hand the
 * values to static helpers or an executor, and any kind outside 0 to 6 takes the last branch.
 */
package androidx.media3.exoplayer.drm

import androidx.browser.customtabs.CustomTabsSession
import com.applovin.impl.g1_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.appsflyer.internal.AFi1aSDK
import com.appsflyer.internal.AFj1sSDK
import com.google.common.util.concurrent.SettableFuture
import com.inmobi.media.ub
import io.bidmachine.p0_2
import yads.a93
import yads.nk5
import yads.rk5
import aa.a_2 as TaskRunnable
import a7.b as Guards
import rg.e as VideoPlayer
import th.l_2 as VideoErrors

/** Runs one of several captured callbacks, selected by [kind], on up to three captured values. */
class DrmCallbackRunnable(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val session = payload as DrmSession
                val future = extra as SettableFuture<Any?>
                val helper = target as OfflineLicenseHelper
                val sessionManager = helper.b
                val dispatcher = helper.e
                try {
                    val error = session.getError()
                    // The session and its manager are released here only when getState() returns
                    // 1; in any other state they stay held and only the future is completed.
                    if (session.getState() == 1) {
                        session.release(dispatcher)
                        sessionManager.release()
                    }
                    // The error, which may be null, is set after any release, so a thread waiting
                    // on the future wakes only once the release calls have returned.
                    future.set(error)
                } catch (e: Throwable) {
                    // On any throw, the exception goes to the future first, and then the session
                    // and manager are released whatever the state.
                    future.setException(e)
                    session.release(dispatcher)
                    sessionManager.release()
                }
            }

            1 -> g1_2.a(target as g1_2, payload as List<*>, extra as CustomTabsSession)

            2 -> MaxAdViewImpl.l(
                target as MaxAdViewImpl,
                payload as com.applovin.impl.mediation.ads.a_2.a_3,
                extra as com.applovin.impl.i
            )

            3 -> AFj1sSDK.d(
                target as AFj1sSDK,
                payload as AFi1aSDK,
                extra as Runnable
            )

            // The Runnable and listener are wrapped in a TaskRunnable with code 19 and only
            // submitted to executor b here, so the work runs later on that executor.
            4 -> (target as h7.g).b.execute(
                TaskRunnable(
                    19,
                    payload as Runnable,
                    extra as h7.h_2.a
                )
            )

            5 -> a93.a(
                target as a93,
                payload as rk5,
                extra as nk5
            )

            6 -> {
                val placementId = payload as String
                val provider = target as VideoPlayer
                // Here streaming is provider.g_3.l, read after the placement is stored in z; a
                // throw during setup is reported through p0_2.D and provider.F, and run() returns
                // so no video is requested.
                val streaming = try {
                    val placement = Guards.a(provider.j, placementId)
                    placement.i = provider.a_2()
                    provider.y?.y(placement.o())
                    provider.z = placement
                    provider.g_3.l
                } catch (e: Throwable) {
                    p0_2.D(e)
                    provider.F(VideoErrors.a(e))
                    return
                }
                val callback = extra as jh.g1_2
                try {
                    // When streaming, the video is requested now with the callback; otherwise the
                    // callback waits in A and the provider is passed to h.c.
                    if (streaming) {
                        provider.f_3.getVideo(callback, provider.e, provider.b())
                    } else {
                        provider.A = callback
                        provider.h.c(provider)
                    }
                } catch (e: Throwable) {
                    p0_2.D(e)
                    provider.F(VideoErrors.a(e))
                }
            }

            else -> ub.f(
                target as ub,
                payload as String,
                extra as String
            )
        }
    }
}
