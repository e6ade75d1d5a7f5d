/*
 * Performs one deferred action chosen by the task id given at construction, casting the stored
 * target to the type that branch expects. Most branches are a single call, but case 8 creates
 * several SQLite tables and indexes and case 20 makes a blocking HTTP GET, which Android rejects
 * on the main thread, so that branch needs a background thread. Ids outside 0 to 23 fall to the
 * last branch, which needs a Context target. A target of the wrong type makes run() throw
 * ClassCastException.
 */
package app.callbacks

import android.content.Context
import android.text.TextUtils

import androidx.core.widget.ContentLoadingProgressBar

import com.amazon.device.ads.DTBInterstitialActivity
import com.android.client.AndroidSdk
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.o8_2
import com.google.firebase.firestore.local.e1
import com.inmobi.media.ib
import com.inmobi.media.r6_2
import com.inmobi.media.t2_2
import com.inmobi.media.v9_2
import com.ironsource.lb
import com.ironsource.ma_2
import com.ironsource.x1_2
import com.unity3d.ads.IUnityAdsInitializationListener

import io.bidmachine.rendering.Rendering

import java.net.HttpURLConnection
import java.net.URL

import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity
import net.pubnative.lite.sdk.mraid.MRAIDView
import net.pubnative.lite.sdk.vpaid.VideoAd

import yads.wa5

import auth.LoginCallback
import logging.SdkLogger
import network.ConnectionCloser
import tasks.DeferredAction

/**
 * Runnable that performs one of several posted actions on [target], chosen by [taskId].
 */
class MiscActionRunnable(
    @JvmField val target: Any,
    @JvmField val taskId: Int
) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> (target as com.google.android.exoplayer2.ui.f).n.start()
            // The bar's own delayed show: its fields are private in the served androidx.core, whose
            // public show() posts the same step.
            1 -> (target as ContentLoadingProgressBar).show()
            2 -> (target as io.bidmachine.media3.ui.e).n.start()
            3 -> DTBInterstitialActivity.a(target as DTBInterstitialActivity)
            4 -> AndroidSdk.J(target as LoginCallback)
            5 -> MessagingServiceImpl.d(target as CommunicatorMessageImpl)
            6 -> o8_2.e(target as com.applovin.impl.sdk.l_2)
            7 -> (target as com.google.firebase.firestore.local.t).b.start()
            8 -> {
                // All five statements run on this one database handle in order; each index is
                // created after the table it covers, because CREATE INDEX on a missing table
                // fails.
                val database = (target as e1).a
                // No IF NOT EXISTS, so running this branch a second time on the same database
                // throws on this first statement and the remaining statements never run.
                database.execSQL("CREATE TABLE targets (target_id INTEGER PRIMARY KEY, canonical_id TEXT, snapshot_version_seconds INTEGER, snapshot_version_nanos INTEGER, resume_token BLOB, last_listen_sequence_number INTEGER,target_proto BLOB)")
                database.execSQL("CREATE INDEX query_targets ON targets (canonical_id, target_id)")
                database.execSQL("CREATE TABLE target_globals (highest_target_id INTEGER, highest_listen_sequence_number INTEGER, last_remote_snapshot_version_seconds INTEGER, last_remote_snapshot_version_nanos INTEGER)")
                // The composite primary key allows one row per target_id and path pair; inserting
                // the same pair twice is rejected.
                database.execSQL("CREATE TABLE target_documents (target_id INTEGER, path TEXT, PRIMARY KEY (target_id, path))")
                database.execSQL("CREATE INDEX document_targets ON target_documents (path, target_id)")
            }
            9 -> lb.l(target as lb)
            10 -> x1_2.e(target as ma_2)
            11 -> (target as com.norvomex.core.ConfigCallback).initPayment()
            12 -> (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q_2).destroy()
            13 -> (target as IUnityAdsInitializationListener).onInitializationComplete()
            14 -> com.adsurge.adn.m.d.a(target as com.adsurge.adn.m.d)
            15 -> {
                (target as DeferredAction).perform()
            }
            16 -> wa5.a(target as wa5)
            17 -> VastInterstitialActivity.b(target as VastInterstitialActivity)
            18 -> (target as MRAIDView).fireStateChangeEvent()
            19 -> VideoAd.f(target as VideoAd)
            20 -> {
                // Fires a GET request at the given URL and only logs the response code
                val url = target as String
                // Declared outside the try so the finally block can close it; it stays null if
                // parsing the URL or opening the connection fails, so close may receive null.
                var viaHttpsURLConnection: HttpURLConnection? = null
                try {
                    SdkLogger.debug("Connection to URL: %s", url)
                    viaHttpsURLConnection = URL(url).openConnection() as HttpURLConnection
                    viaHttpsURLConnection.setInstanceFollowRedirects(true)
                    // Only the connect phase is bounded, at 5000 ms; reading the response uses the
                    // connection's default read timeout.
                    viaHttpsURLConnection.setConnectTimeout(5000)
                    viaHttpsURLConnection.setRequestProperty("Connection", "close")
                    viaHttpsURLConnection.setRequestMethod("GET")
                    val userAgent = Rendering.getUserAgent()
                    // TextUtils.isEmpty treats null and an empty string alike, so the header is
                    // sent only when a non-empty agent string is available.
                    if (!TextUtils.isEmpty(userAgent)) {
                        viaHttpsURLConnection.setRequestProperty("User-Agent", userAgent)
                    }
                    // Reading responseCode sends the request and waits for the status line; the
                    // response body is never read.
                    SdkLogger.debug("Response code: %d, for URL: %s", viaHttpsURLConnection.responseCode, url)
                } catch (e: Exception) {
                    // Any Exception, including a MalformedURLException or a ClassCastException
                    // when the URL's connection is not an HttpURLConnection, is logged with the
                    // URL and message instead of being rethrown.
                    SdkLogger.instance.log(4, "Utils", "%s: %s: %s", url, e.message, e.toString())
                } finally {
                    ConnectionCloser.close(viaHttpsURLConnection)
                }
            }
            21 -> ib.c(target as ib)
            22 -> t2_2.b(target as t2_2)
            23 -> v9_2.a(target as r6_2)
            else -> com.adsurge.adn.G0.d.b(target as Context)
        }
    }
}
