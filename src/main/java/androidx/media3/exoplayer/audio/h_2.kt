/*
 * Bundles one deferred call into a Runnable: run switches on kind, casts target and argument to
 * the types that branch needs and forwards them, and any kind not matched from 0 to 21 runs the
 * network-type branch. The secondary constructor fixes kind to 3. The last branch reads the active
 * connection from ConnectivityManager, maps it to a numeric network type and passes it to the
 * receiver's observer. For one result on newer SDKs, it goes through a telephony callback instead.
 */
package androidx.media3.exoplayer.audio

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

import androidx.media3.common.util.Util
import androidx.media3.exoplayer.drm.DrmSessionEventListener

import admob.AdMobAdSource
import admob.AdMobRevenue

import com.adsurge.adn.H0.k_2
import com.adsurge.adn.H0.r_2
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.h4_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.p2_2
import com.applovin.impl.q7_2
import com.applovin.impl.v2
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.google.android.gms.ads.AdValue
import com.google.firebase.firestore.remote.t
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.Fi
import com.inmobi.media.Pm
import com.ironsource.Da
import com.ironsource.Lf
import com.ironsource.lb
import com.ironsource.sdk.controller.v
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.MolocoAd
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo

import creative.CreativeController

import app.dispatch3.DispatchTask

import display.AdDisplay

import app.animation.BrokenCreativeEvent

import io.bidmachine.media3.exoplayer.g

import java.lang.ref.WeakReference
import java.util.HashSet

import kotlin.jvm.functions.Function1

import media.NetworkTelephonyCallback
import media.NetworkTypeObserver
import zd.SdkVersion

import updates.UpdateSource

import yads.kr2
import yads.p24
import yads.wo2
import yads.zw1

class h_2(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {
    /**
     * The first parameter becomes argument and the second becomes target. Kind 3 then passes
     * argument before target, so the helper receives the strings in constructor order.
     */
    constructor(argument: String, target: String) : this(3, target, argument)

    override fun run() {
        when (kind) {
            0 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                dispatcher.decoderReleased(
                    argument as String,
                )
            }

            1 -> {
                // The window index and media period id come from the dispatcher, while the
                // listener being notified is the argument.
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                (argument as DrmSessionEventListener).onDrmSessionReleased(
                    dispatcher.windowIndex,
                    dispatcher.mediaPeriodId,
                )
            }

            2 -> (target as AdMobAdSource.PaidListener).callback.onPaid(
                AdMobRevenue.fromAdValue(argument as AdValue),
            )
            3 -> com.mbridge.msdk.config.component.common.util.c.c(argument as String, target as String)
            4 -> AppLovinFullscreenActivity.f(
                target as AppLovinFullscreenActivity,
                argument as p2_2,
            )

            5 -> h4_2.e(target as h4_2, argument as String)
            6 -> MaxFullscreenAdImpl.s(target as MaxFullscreenAdImpl, argument as String)
            7 -> q7_2.c(target as Context, argument as String)
            8 -> v2.e(target as AppLovinBidTokenCollectionListener, argument as String)
            9 -> {
                val sink = target as com.google.android.exoplayer2.audio.k_2.a_2
                val player = argument as g
                // The empty block only waits until no other thread holds player's monitor before
                // sink.b.b(player) runs.
                synchronized(player) {
                }
                sink.b.b(player)
            }

            10 -> {
                val remoteStore = target as t
                // The update is not applied here. It is wrapped in a DispatchTask of kind 5
                // together with the store, and that task is handed to b_4.
                remoteStore.b_4.b(DispatchTask(5, remoteStore, argument as UpdateSource.Update))
            }

            11 -> Da.q(target as LevelPlayAdInfo, argument as Da)
            12 -> Lf.b(target as WeakReference<*>, argument as Function1<*, *>)
            13 -> lb.f(target as lb, argument as LevelPlayAdError)
            14 -> v.s.h(target as v.s, argument as String)
            15 -> {
                // Only the ad unit id of the clicked MolocoAd reaches the callback.
                val adUnitId = (argument as MolocoAd).getAdUnitId()
                (target as MolocoUnityShowCallback).onAdClicked(adUnitId)
            }

            16 -> {
                val outer = target as CreativeController
                val brokenEvent = argument as BrokenCreativeEvent
                val listener = outer.listener
                // With no listener, the broken-creative event is dropped. A listener that is set
                // must be an AdDisplay.CreativeListener, and its enclosing instance receives the
                // event.
                if (listener != null) {
                    (listener as AdDisplay.CreativeListener).`this$0`.onBrokenCreative(brokenEvent)
                }
            }

            17 -> wo2.g(target as HashSet<*>, argument as kr2)
            18 -> (target as zw1).b(argument as p24)
            19 -> Fi.b(target as kotlin.Function1<*, *>, argument as Fi)
            20 -> Pm.a(target as Pm, argument as AdMetaInfo)
            21 -> r_2.b(target as k_2, argument as String)

            else -> {
                // The observer is the receiver's enclosing instance, and every path below ends by
                // either reporting a type to it or registering a callback for it.
                val state = target as NetworkTypeObserver.ConnectivityReceiver
                val observer = state.`this$0`
                val context = argument as Context
                val connectivityManager =
                    context.getSystemService("connectivity") as ConnectivityManager?
                val networkType = run {
                    // Both a missing ConnectivityManager and a SecurityException while reading the
                    // active network yield 0.
                    if (connectivityManager == null) {
                        return@run 0
                    }
                    val activeNetworkInfo = try {
                        connectivityManager.getActiveNetworkInfo()
                    } catch (unused: SecurityException) {
                        return@run 0
                    }
                    when {
                        // Having no active network, or one that is not connected, yields 1 before
                        // the type is examined at all.
                        activeNetworkInfo == null || !activeNetworkInfo.isConnected() -> {
                            1
                        }
                        else -> when (activeNetworkInfo.getType()) {
                            // These three types are split further by subtype. Example: type 0 with
                            // subtype 13 yields 5, while subtype 20 yields 9 only on SDK 29 and
                            // up, and 0 below that.
                            0,
                            4,
                            5,
                            -> when (activeNetworkInfo.getSubtype()) {
                                1, 2 -> 3
                                3,
                                4,
                                5,
                                6,
                                7,
                                8,
                                9,
                                10,
                                11,
                                12,
                                14,
                                15,
                                17,
                                -> 4
                                13 -> 5
                                18 -> 2
                                20 -> if (SdkVersion.SDK_INT >= 29) {
                                    9
                                } else {
                                    0
                                }
                                else -> 6
                            }
                            1 -> 2
                            // Type 6 also yields 5, so like subtype 13 it takes the telephony path
                            // below on SDK 31 and up.
                            6 -> 5
                            9 -> 7
                            else -> 8
                        }
                    }
                }
                // On SDK 31 and up, a result of 5 is not reported here directly. Instead, a
                // NetworkTelephonyCallback for the observer is registered on the observer's
                // executor and immediately unregistered, and 5 is reported only if that throws a
                // RuntimeException. Every other case reports the mapped value at once.
                if (SdkVersion.SDK_INT >= 31 && networkType == 5) {
                    try {
                        // A null service also ends in the catch, because the non-null cast throws
                        // a RuntimeException.
                        val telephonyManager =
                            context.getSystemService("phone") as TelephonyManager
                        val callback = NetworkTelephonyCallback(observer)
                        telephonyManager.registerTelephonyCallback(observer.executor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (_: RuntimeException) {
                        observer.updateNetworkType(5)
                    }
                } else {
                    observer.updateNetworkType(networkType)
                }
            }
        }
    }
}
