/*
 * Packs a selector and two arguments into one Runnable, so that a two-argument call can be posted
 * and performed later. run() casts c_3 and d_3 to the pair of types that the b_4 branch expects
 * and makes one call with them. Each instance is independent and holds only these three fields. A
 * mismatched pair only surfaces as a ClassCastException when run() executes. Selectors past 23 use
 * the final branch, which treats c_3 as WindowInsets and d_3 as Context.
 */
package androidx.lifecycle

import android.app.Activity
import android.content.Context
import android.view.WindowInsets

import androidx.credentials.playservices.f
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.media3.exoplayer.video.VideoSink
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.CancelWorkRunnable

import app.events.EventRouter

import com.adsurge.adn.ads.AdSurgeAd
import com.adsurge.adn.ads.AdSurgeAdError
import com.adsurge.adn.r.d
import com.applovin.impl.e3_2
import com.applovin.impl.v2
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.facebook.AccessToken
import com.facebook.internal.a0_2
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.gms.ads.LoadAdError
import com.google.common.collect.ImmutableCollection
import com.google.common.util.concurrent.h_2
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.inmobi.media.k6_2
import com.ironsource.Da
import com.ironsource.N9
import com.ironsource.ee_2
import com.pubmatic.sdk.common.OpenWrapSDKInitializer
import com.pubmatic.sdk.common.OpenWrapSDKInitializerImpl
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.crashanalytics.POBCrashAnalytics
import com.unity3d.mediation.LevelPlayAdInfo

import errors.AdShowError

import guard.CrashGuard

import java.util.UUID
import java.util.concurrent.Future

import kotlin.text.Charsets

import mediation.AdmobAdapter

import sdk.FacebookSdkCore

import video.RendererEvents

import yads.fn
import yads.i5_2
import yads.ru2
import yads.uu2
import yads.xv2
import yads.yg_2

/** Runs one of several deferred actions on [c_3] and [d_3], chosen by [b_4]. */
internal class c(
    @JvmField val b_4: Int,
    @JvmField val c_3: Any,
    @JvmField val d_3: Any,
) : Runnable {
    override fun run() {
        when (b_4) {
            0 -> DispatchQueue.a(c_3 as DispatchQueue, d_3 as Runnable)
            // The event for the source goes out through t.e before t.b(s) is handed the same
            // source, so the send always happens first.
            1 -> { val t = c_3 as DefaultPreloadManager; val s = d_3 as PreloadMediaSource; t.e.sendEvent(-1, f(s, 3)); t.b(s) }
            2 -> { val t = c_3 as VideoSink.Listener; val vs = d_3 as VideoSize; t.onVideoSizeChanged(vs) }
            // Every listener receives the tracker's e, read again on each iteration. An empty list
            // does nothing.
            3 -> { val list = c_3 as List<ConstraintListener<Any?>>; for (l in list) { l.onConstraintChanged((d_3 as ConstraintTracker<*>).e) } }
            // The UUID is converted to its string form because CancelWorkRunnable.a takes the id
            // as a String.
            4 -> { val id = (d_3 as UUID).toString(); CancelWorkRunnable.a(id, c_3 as WorkManagerImpl) }
            // Sends the tree only when its MD5 digest differs from the last one sent.
            5 -> { val t = c_3 as String; val u = d_3 as EventRouter; if (!CrashGuard.isCrashing(EventRouter::class.java)) { try { val u8 = t.toByteArray(Charsets.UTF_8); val md = a0_2.u("MD5", u8); val accessToken = AccessToken.c.b(); if (md == null || !md.equals(u.lastDigest)) { u.send(EventRouter.Factory.buildRequest(t, accessToken, FacebookSdkCore.sdkId()), md) } } catch (th: Throwable) { CrashGuard.report(EventRouter::class.java, th) } } }
            // The load error's code and message are rewrapped into an AdShowError, with
            // AdShowError.DEFAULT as its first argument. That error is then passed to the listener
            // together with the handler's original adRequest.
            6 -> { val t = c_3 as AdmobAdapter.AdResultHandler; val loadError = d_3 as LoadAdError; val adError = AdShowError(AdShowError.DEFAULT, loadError.code, loadError.message); t.listener.onFailure(t.adRequest, adError) }
            7 -> { val t = c_3 as com.applovin.impl.mediation.b; val adToLoad = d_3 as e3_2; com.applovin.impl.mediation.b.a(t, adToLoad) }
            8 -> { val t = c_3 as AppLovinBidTokenCollectionListener; val token = d_3 as String; v2.l(t, token) }
            9 -> (c_3 as h_2).p(d_3 as ImmutableCollection<out Future<*>>)
            10 -> RolloutsStateSubscriptionsHandler.c(c_3 as RolloutsStateSubscriber, d_3 as RolloutsState)
            11 -> Da.g(c_3 as LevelPlayAdInfo, d_3 as Da)
            12 -> ee_2.c(c_3 as ee_2, d_3 as N9)
            13 -> { val t = c_3 as com.mbridge.msdk.config.component.info.provider.subprovider.e; val ctx = d_3 as Context; com.mbridge.msdk.config.component.info.provider.subprovider.e.a(t, ctx) }
            14 -> { val t = c_3 as OpenWrapSDKInitializer.Listener; val pe = d_3 as POBError; OpenWrapSDKInitializerImpl.e(t, pe) }
            15 -> POBCrashAnalytics.a(c_3 as Context, d_3 as POBCrashAnalytics)
            // onDisabled is delivered to the holder's listener, not to the holder itself, with d_3
            // cast as the argument.
            16 -> { val t = c_3 as RendererEvents.VideoDecoderListenerHolder; t.listener.onDisabled(d_3 as io.bidmachine.media3.exoplayer.g) }
            17 -> fn.a(c_3 as fn, d_3 as i5_2)
            18 -> uu2.a(c_3 as uu2, d_3 as ru2)
            19 -> xv2.a(c_3 as xv2, d_3 as Activity)
            20 -> yg_2.a(c_3 as yg_2, d_3 as Activity)
            21 -> d.g(c_3 as d, d_3 as AdSurgeAd)
            // The download list is read from the nested b.m of the first argument and handed to
            // the DownloadService given as the second.
            22 -> { val downloads = (c_3 as DownloadService.a_2).b.m; val s = d_3 as DownloadService; s.notifyDownloads(downloads) }
            23 -> { val l = c_3 as com.adsurge.adn.D.b; val e = d_3 as AdSurgeAdError; l.a(e) }
            else -> k6_2.b(c_3 as WindowInsets, d_3 as Context)
        }
    }
}
