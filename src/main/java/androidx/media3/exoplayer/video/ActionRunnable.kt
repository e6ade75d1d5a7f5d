/*
 * Runs one action on target when run() is called, with kind picking the branch. Most kinds cast
 * target to a single type and call one method on it. Kinds 0 and 16 decrement a counter, 15 posts
 * a new audio session id, 17 finishes an Activity, and 18 records an ad impression. Target must
 * have the type the chosen branch casts to, or run() throws ClassCastException.
 */
package androidx.media3.exoplayer.video

import android.app.Activity
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.applovin.impl.f1
import com.applovin.impl.n4_2
import com.applovin.impl.r3_2
import com.appsflyer.internal.AFa1ySDK
import com.inmobi.media.ub
import com.ironsource.R9
import com.pubmatic.sdk.common.utility.POBLocationDetector
import com.unity3d.ironsourceads.InitListener
import com.vungle.ads.internal.util.y
import io.bidmachine.media3.exoplayer.b0
import kotlin.jvm.functions.Function0
import pe.h_2
import yads.e84
import yads.uh5
import yads.yp1

class ActionRunnable(val target: Any?, val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                (target as PlaybackVideoGraphWrapper).u--
            }

            1 -> {
                DtbOmSdkSessionManager.a(target as DtbOmSdkSessionManager)
            }

            2 -> {
                f1.d(target as f1)
            }

            3 -> {
                n4_2.l(target as n4_2)
            }

            4 -> {
                (target as r3_2).h()
            }

            5 -> {
                AFa1ySDK.d(target as AFa1ySDK)
            }

            6 -> {
                R9.d(target as InitListener)
            }

            7 -> {
                com.ironsource.lifecycle.b.b(target as com.ironsource.lifecycle.b)
            }

            8 -> {
                (target as com.mbridge.msdk.config.component.common.network.retry.c).b()
            }

            9 -> {
                POBLocationDetector.a(target as POBLocationDetector)
            }

            10 -> {
                (target as f6.e).t(true)
            }

            11 -> {
                e84.c(target as e84)
            }

            12 -> {
                uh5.e(target as uh5)
            }

            13 -> {
                yp1.a(target as yp1)
            }

            14 -> {
                y.b(target as Function0<Unit>)
            }

            15 -> {
                val player = target as b0
                // A new audio session id is generated from player.e and handed to the listeners
                // through a post on listeners.b rather than delivered inline.
                val audioSessionId: Int = xd.b.a(player.e)
                    .generateAudioSessionId()
                val listeners = player.F
                listeners.b
                    .post(androidx.activity.k_2(8, listeners, audioSessionId))
            }

            16 -> {
                (target as h_2).l--
            }

            17 -> {
                (target as Activity).finish()
            }

            18 -> {
                val tracker = target as sc.c
                // runCatching passes any exception thrown in this block to hd.a_2.i instead of
                // letting it leave run().
                tracker.runCatching {
                    val session = g
                    // compareAndSet flips e from true to false, so the impression fires once until
                    // e is set to true again. It also fires only while f and g are non-null and
                    // c_3 is true.
                    if (f != null && session != null && c_3.get() && e.compareAndSet(true, false)) {
                        session.impressionOccurred()
                        f("onAdShown")
                    }
                }.onFailure { hd.a_2.i(it) }
            }

            else -> {
                // Any kind above 18 or below 0 reaches this branch.
                ub.a(target as ub)
            }
        }
    }
}
