/*
 * Runs one deferred action chosen by kind, treating target and payload as the receiver and
 * argument of that action; most kinds forward straight to a single call. Kind 3 folds a queued
 * playback update into the player's fields and, once the pending-operation count falls to zero,
 * pushes the combined state through player.M. Kind 14 performs a multi-step start-up inside one
 * catch-all, and kind 16 swaps the view's texture and surface.
 */
package androidx.media3.exoplayer.analytics

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.metrics.TrackChangeEvent
import android.preference.PreferenceManager
import android.view.Surface
import com.applovin.impl.m3_2
import com.applovin.impl.m5_2
import com.inmobi.media.Pm
import com.ironsource.Da
import com.ironsource.Ge
import com.ironsource.Qf
import com.ironsource.c3_2
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.ue_2
import com.ironsource.ye_2
import com.unity3d.ironsourceads.banner.BannerAdView
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import com.vungle.ads.internal.persistence.FilePreferences
import io.bidmachine.Debugger
import io.bidmachine.NetworkRegistry
import java.io.File
import java.util.Arrays
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pubnative.lite.sdk.network.PNHttpClient
import net.pubnative.lite.sdk.network.PendingRequest
import yads.bu2
import yads.g8_2
import yads.i5_2
import yads.i84
import yads.l4_2
import yads.lp4
import yads.wl_2

/** Shared runnable whose action is selected by [kind]. */
class DeferredActionRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    override fun run() {
        // Only kind 3 reads this; it starts true and is cleared when the position did not move or
        // no discontinuity was flagged.
        var positionChanged = true
        when (kind) {
            0 -> (target as MediaMetricsListener).d_3.reportTrackChangeEvent(payload as TrackChangeEvent)
            1 -> FilePreferences.a(target as File, payload as HashMap<String, Any>)
            2 -> m5_2.e(target as m5_2, payload as m3_2)

            3 -> {
                val player = target as com.google.android.exoplayer2.b0
                val update = payload as com.google.android.exoplayer2.g0.d
                // H counts outstanding operations and each update subtracts its own count c; the
                // state is applied only once the total reaches zero, so partial batches just
                // accumulate flags.
                player.H -= update.c
                val pendingOperations = player.H
                // d and f flag which optional values the update carries; J stays true across
                // batches until the state is applied.
                if (update.d) {
                    player.I = update.e
                    player.J = true
                }
                if (update.f) {
                    player.K = update.g
                }
                if (pendingOperations == 0) {
                    val functionalCopy = update.b.a
                    if (!player.k0_2.a.p() && functionalCopy.p()) {
                        player.l0_2 = -1
                        player.m0 = 0L
                    }
                    if (!functionalCopy.p()) {
                        val asList = Arrays.asList(*(functionalCopy as com.google.android.exoplayer2.h1).j)
                        // Entries of j are paired with player.o by index, so the equal-size
                        // condition is passed to c5.a_2.d before the loop writes each entry into
                        // field b.
                        c5.a_2.d(asList.size == player.o.size)
                        for (index in asList.indices) {
                            (player.o[index] as com.google.android.exoplayer2.b0.d).b = asList[index]
                        }
                    }
                    val hasDiscontinuity = player.J
                    // Long.MIN_VALUE + 1 stays as the position whenever no changed position is
                    // computed below.
                    var position = -9223372036854775807L
                    if (hasDiscontinuity) {
                        // A matching b and position in the current state means the flagged
                        // discontinuity did not move playback, so positionChanged drops to false.
                        if (update.b.b == player.k0_2.b && update.b.d == player.k0_2.r) {
                            positionChanged = false
                        }
                        if (positionChanged) {
                            // When p() or b.a() is true the update's position is used as is;
                            // otherwise g fills the shared period for b.a and its offset f is
                            // added, e.g. a position of 5000 with f of 2000 gives 7000.
                            position = if (functionalCopy.p() || update.b.b.a()) {
                                update.b.d
                            } else {
                                val startPosition = update.b.d
                                val period = player.n
                                functionalCopy.g(update.b.b.a, period)
                                startPosition + period.f
                            }
                        }
                    } else {
                        positionChanged = false
                    }
                    // J is cleared before M so the next batch starts without a stale discontinuity
                    // flag.
                    player.J = false
                    player.M(update.b, 1, player.K, false, positionChanged, player.I, position, -1, false)
                }
            }

            4 -> Da.i(target as LevelPlayAdError, payload as Da)
            5 -> Ge.u(target as ye_2, payload as ue_2)
            6 -> Qf.c(target as TestSuiteActivity, payload as LevelPlayBannerAdView)
            7 -> c3_2.c(target as BannerAdView, payload as c3_2)
            8 -> com.ironsource.sdk.controller.v.s.b(target as com.ironsource.sdk.controller.v.s, payload as String)

            9 -> {
                val dispatcher = target as de.g.a_2
                dispatcher.b.onAudioDecoderReleased(payload as String)
            }
            10 -> bu2.b(target as bu2, payload as g8_2)
            11 -> i84.a(target as i84, payload as i5_2)
            12 -> lp4.b(target as lp4, payload as l4_2)
            13 -> (target as wl_2).d(payload as Exception)
            14 -> {
                val sdk = target as io.bidmachine.j0
                val context = payload as Context
                try {
                    Debugger.setup(context)
                    val debuggerController = sdk.f_3
                    debuggerController.a = io.bidmachine.z(
                        PreferenceManager.getDefaultSharedPreferences(
                            context
                        )
                    )

                    val preferenceObserver = sdk.k
                    val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                        context
                    )
                    defaultSharedPreferences.registerOnSharedPreferenceChangeListener(preferenceObserver.b)
                    val keys = io.bidmachine.r0.a
                    // Exactly the first seven entries of r0.a are pushed through the observer
                    // once, so their current values are handled before any later change
                    // notification.
                    for (i in 0 until 7) {
                        preferenceObserver.a(defaultSharedPreferences, keys[i])
                    }

                    val starter = sdk.n
                    // compareAndSet lets only the first pass for this starter submit the start
                    // task; later runs skip it.
                    if (starter.a.compareAndSet(false, true)) {
                        val executorHolder = io.bidmachine.p0_2.o()
                        val startTask = io.bidmachine.y(starter, context)
                        val executorSource = executorHolder as qi.a_2
                        try {
                            executorSource.a.execute(startTask)
                        } catch (ignored: Throwable) {
                            // A rejected start task does not stop the rest of the initialization.
                        }
                    }
                    val callbackRegistry = sdk.C
                    callbackRegistry.a(androidx.activity.result.b(callbackRegistry.c_3, 13))


                    // The first-launch time is resolved once: a stored nonzero value is reused,
                    // while a missing or 0 value is replaced by the current time and written back,
                    // so later starts read the same number.
                    if (sdk.z == 0L) {
                        val sharedPreferences = io.bidmachine.m0.a(context)
                        var firstLaunchMs = th.u.c(sharedPreferences, "first_app_launch_ms", 0L)
                        if (firstLaunchMs == 0L) {
                            firstLaunchMs = System.currentTimeMillis()
                            th.u.g(sharedPreferences, "first_app_launch_ms", firstLaunchMs)
                        }
                        sdk.z = firstLaunchMs
                    }
                    val networkInfoStore = sdk.r
                    networkInfoStore.initialize(context)
                    NetworkRegistry.registerCoreNetworks()
                    NetworkRegistry.initializeNetworksAsync(context, null)
                    sdk.i()
                    sdk.C.c()
                    hd.a_2.a("BidMachine", "Init Kt")
                    vd.u0.a.launch(block = vd.t0(2, null) as suspend CoroutineScope.() -> Unit)
                } catch (t: Throwable) {
                    hd.a_2.i(t)
                }
            }

            15 -> {
                val context = target as Context
                val pendingRequest = payload as PendingRequest
                PNHttpClient.d(context, pendingRequest)
            }

            16 -> {
                val view = target as qe.j_2
                val surfaceTexture = view.h
                val surface = view.i
                val surfaceTexture2 = payload as SurfaceTexture
                // The new Surface is recorded on the view before listeners are called, so each
                // listener in b is given the surface the view now holds.
                val surface2 = Surface(surfaceTexture2)
                view.h = surfaceTexture2
                view.i = surface2
                val it = view.b.iterator()
                while (it.hasNext()) {
                    it.next().onVideoSurfaceCreated(surface2)
                }
                // The previous texture and surface are released only after every listener has the
                // new surface; on the first swap they can be null, which the safe calls allow.
                surfaceTexture?.release()
                surface?.release()
            }

            else -> Pm.a(target as Pm, payload as String)
        }
    }
}
