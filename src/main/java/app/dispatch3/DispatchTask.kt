/*
 * Wraps a single-argument callback as a Runnable: kind picks one of sixteen branches in run, and
 * each branch casts target and argument to fixed types and forwards the call. The casts are
 * checked only when run executes, so the constructor accepts any pairing. Only branch 3 guards its
 * call, and every other branch lets exceptions reach the caller of run.
 */
package app.dispatch3

import android.graphics.Bitmap
import android.os.Bundle
import audio.sink.AudioSinkListenerHolder
import com.adsurge.adn.H0.k_2
import com.adsurge.adn.H0.r_2
import com.amazon.aps.ads.util.adview.ApsAdViewImpl
import com.facebook.login.p_2
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalNotification
import com.google.firebase.firestore.remote.t
import com.ironsource.hg_2
import com.ironsource.sdk.controller.v
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.MolocoAd
import crashshield.CrashGuard
import io.bidmachine.media3.common.o0_2
import player.PlayerController
import slots.SlotEntry
import slots.SlotHolder
import updates.UpdateSource
import zd.SdkVersion
import yads.a5_2
import yads.kr2
import yads.w4_2
import yads.wo2

/**
 * Unlisted kinds, including any above 14 or below 0, fall to the else branch and need an r_2
 * target.
 */
internal class DispatchTask(private val kind: Int, private val target: Any, private val argument: Any) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> io.bidmachine.media3.ui.f.a(target as io.bidmachine.media3.ui.f, argument as Bitmap)
            1 -> com.mbridge.msdk.config.component.common.util.d.c(target as String, argument as String)
            2 -> ApsAdViewImpl.f(target as ApsAdViewImpl, argument as String)
            3 -> {
                val loginLogger = target as p_2
                val bundle = argument as Bundle
                // When CrashGuard reports p_2 as disabled the call is skipped, and a failure while
                // logging the bundle is passed to CrashGuard.handleThrowable with p_2 as the class
                // instead of being thrown.
                if (!CrashGuard.isDisabled(p_2::class.java)) {
                    try {
                        loginLogger.b.a(bundle, "fb_mobile_login_heartbeat")
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(p_2::class.java, e)
                    }
                }
            }
            // The generic casts are unchecked, so only the RemovalListener and RemovalNotification
            // types themselves are verified here.
            4 -> (target as RemovalListener<Any?, Any?>).onRemoval(argument as RemovalNotification<Any?, Any?>)
            5 -> (target as t).a(argument as UpdateSource.Update)
            6 -> hg_2.b(target as hg_2, argument as String)
            7 -> v.s.g(target as v.s, argument as String)
            8 -> com.mbridge.msdk.config.manager.a_2.h(
                target as com.mbridge.msdk.config.manager.callback.a_2,
                argument as HashMap<*, *>
            )
            // Only the ad unit id taken from the MolocoAd is passed on, not the ad itself.
            9 -> (target as MolocoUnityShowCallback).onAdShowSuccess((argument as MolocoAd).getAdUnitId())
            10 -> {
                val holder = target as AudioSinkListenerHolder
                val sdkLevel = SdkVersion.level
                holder.listener.onChanged(argument as io.bidmachine.media3.exoplayer.g)
            }
            11 -> {
                val holder = target as SlotHolder
                val entry = argument as SlotEntry
                // entry.index must be a valid position in the owner's items or the lookup fails,
                // and this branch only ever selects an item, never deselects one.
                holder.group.owner.state.items[entry.index].setSelected(true)
            }
            12 -> w4_2.a(target as w4_2, argument as a5_2)
            13 -> wo2.d(target as HashSet<*>, argument as kr2)
            14 -> (target as PlayerController.Listener).owner.eventListener.onEvent(argument as o0_2)
            else -> (target as r_2).c(argument as k_2)
        }
    }
}
