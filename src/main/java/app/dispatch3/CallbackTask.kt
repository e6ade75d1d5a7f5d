/*
 * Packs one of several deferred callbacks into a Runnable: kind selects the branch in run, and
 * target, argument and extra are cast to the types that branch expects. The constructor accepts
 * any pairing, so a wrong one fails with ClassCastException only when run executes. Kinds 3 and 5
 * handle some failures themselves, while the other branches let exceptions reach whatever runs the
 * task.
 */
package app.dispatch3

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import androidx.appcompat.widget.w
import androidx.media3.exoplayer.analytics.p1_2
import androidx.media3.ui.z
import ads.media.MediaSessionBase
import com.applovin.impl.h4_2
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.iab.omid.library.appodeal.adsession.ErrorType
import com.inmobi.media.core.config.models.AdConfig
import com.inmobi.media.qq
import com.facebook.FacebookException as FacebookSdkException
import fbsdk.RequestErrorException
import log.Logger
import util.Checks
import yads.dp
import yads.g8_2
import yads.jq5

/**
 * Kinds 0 to 5 have their own branches, and any other value, including a negative one, falls to
 * the else branch.
 */
internal class CallbackTask(
    private val target: Any,
    private val argument: Any,
    private val extra: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val syncHolder = target as io.bidmachine.media3.ui.f.d
                val rootSurfaceControl = (argument as SurfaceView).getRootSurfaceControl()
                // When the SurfaceView has no root surface control the branch does nothing, so
                // extra is then never run.
                if (rootSurfaceControl != null) {
                    val syncGroup = androidx.credentials.z.e()
                    syncHolder.a = syncGroup
                    // extra runs only after the new group is stored in syncHolder.a and the
                    // surface control has been added to it.
                    Checks.checkState(syncGroup.add(rootSurfaceControl, z(0)))
                    (extra as Runnable).run()
                    p1_2.c(rootSurfaceControl, w.j())
                }
            }

            1 -> {
                h4_2.a(target as h4_2, argument as View, extra as List<*>)
            }

            2 -> {
                com.applovin.impl.mediation.h_2.n(
                    target as com.applovin.impl.mediation.h_2,
                    argument as MaxAdapterResponseParameters, extra as Activity
                )
            }

            3 -> {
                val handler = target as NativeAppLoginMethodHandler
                val request = argument as LoginClient.Request
                val extras = extra as Bundle
                // q runs only if k returned normally, and either caught exception type sends the
                // request to p instead.
                try {
                    handler.k(request, extras)
                    handler.q(request, extras)
                } catch (e: RequestErrorException) {
                    val requestError = e.requestError
                    // The error carried by the exception supplies the arguments for p, and the
                    // last one is its c field rendered with toString.
                    handler.p(request, requestError.e, requestError.c(), requestError.c.toString())
                } catch (e: FacebookSdkException) {
                    // A general SDK exception passes only its message, and the other slots are
                    // null.
                    handler.p(request, null, e.message, null)
                }
            }

            4 -> {
                dp.a(
                    target as dp, argument as g8_2, extra as jq5
                )
            }

            5 -> {
                val session = target as MediaSessionBase<*>
                val errorType = argument as ErrorType
                val errorMessage = extra as String
                try {
                    val adSession = session.adSession
                    // Without an ad session nothing is reported and no "error" event is tracked.
                    if (adSession != null) {
                        adSession.error(errorType, errorMessage)
                        session.trackEvent("error")
                    }
                } catch (e: Throwable) {
                    Logger.logException(e)
                }
            }

            else -> {
                qq.a(target as AdConfig.WebAssetCacheConfig, argument as qq, extra as Context)
            }
        }
    }
}
