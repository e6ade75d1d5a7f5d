/*
 * Wraps one call in a Runnable: the three captured objects are cast and handed to the call that id
 * selects. Id 0 starts work on a WorkLauncherImpl's processor with a start-stop token and runtime
 * extras, and the other ids forward to SDK calls. Nothing is checked at construction, so a wrong
 * type or a null in a non-null cast fails only when run executes.
 */
package androidx.work.impl

import android.content.Context

import androidx.work.WorkerParameters

import archive.ArchiveCallback

import com.android.client.AndroidSdk
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.facebook.AccessToken
import com.google.android.exoplayer2.j0
import com.ironsource.mediationsdk.AbstractAdapter
import com.norvomex.facebook.FacebookAuth
import com.tiktok.appevents.TTAppEventLogger

import auth.LoginCallback

import org.json.JSONObject

import app.media.y

import yads.a83
import yads.b52
import yads.b83
import yads.di5
import yads.h73
import yads.zg0

/** Runs one of several captured actions; [id] selects which one. */
class DispatchRunnable(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
  @JvmField val id: Int,
) : Runnable {

  public override fun run() {
    // Negative ids and any id above 11 take the final else branch.
    when (id) {
      // Second must be a non-null StartStopToken, while the runtime extras in third may be null.
      0 -> (first as WorkLauncherImpl).processor.startWork(
        second as StartStopToken,
        third as WorkerParameters.RuntimeExtras?,
      )
      1 -> AndroidSdk.requestArchive(first as String?, second as String?, third as ArchiveCallback?)
      // The arguments are passed out of field order here, with third before second, so the ad sits
      // in third and the listener in second.
      2 -> AppLovinAdServiceImpl.f(
        first as AppLovinAdServiceImpl?,
        third as AppLovinAd?,
        second as AppLovinAdLoadListener?,
      )
      3 -> com.applovin.impl.sdk.d.a(
        first as com.applovin.impl.sdk.d?,
        second as com.applovin.impl.sdk.ad.b?,
        third as com.applovin.impl.sdk.d.b?,
      )
      4 -> com.applovin.impl.sdk.n_2.b(
        first as com.applovin.impl.sdk.n_2?,
        second as com.applovin.impl.sdk.ad.b?,
        third as Context?,
      )
      5 -> com.ironsource.mediationsdk.c.f(first as AbstractAdapter?, second as String?, third as List<*>?)
      // The access token cast is non-null, so a null second throws here, while a null callback
      // passes through.
      6 -> (first as FacebookAuth).verifyAndReport(
        second as AccessToken,
        third as LoginCallback?,
      )
      7 -> TTAppEventLogger.i(first as String?, second as JSONObject?, third as JSONObject?)
      8 -> {
        // The call goes through the dispatcher's b field, not the dispatcher itself.
        val dispatcher = first as d5.o_2.a_2
        dispatcher.b.d(second as j0?, third as r3.g?)
      }
      9 -> (first as a83).a(second as b83?, third as h73?)
      10 -> (first as di5).b(second as b52?, third as zg0?)
      11 -> {
        // The context must be non-null, and the string in second is run through ai.j_2.b before
        // th.o_2.b combines it with the context.
        val context = first as Context
        val key = ai.j_2.b(second as String?)
        val listener = third as th.m_2?
        y.b(th.o_2.b(context, key), listener)
      }
      else -> com.vungle.ads.internal.downloader.i.a(
        first as com.vungle.ads.internal.downloader.i?,
        second as com.vungle.ads.internal.downloader.l_2?,
        third as com.vungle.ads.internal.downloader.e?,
      )
    }
  }
}
