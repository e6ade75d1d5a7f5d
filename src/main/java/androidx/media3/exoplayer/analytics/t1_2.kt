/*
 * A Runnable dispatcher in which b_4 selects a case and c_3 and d are cast to that case's argument
 * types. Most cases forward to a single call. Case 3 records which kit classes are on the
 * classpath and logs an init event only when that set changes. Case 9 sets the thread's priority
 * and StrictMode policy and then runs a wrapped task. The final branch publishes a one-time
 * install event and stores when it succeeded.
 */
package androidx.media3.exoplayer.analytics

import android.content.Context
import android.media.metrics.PlaybackStateEvent
import android.os.Bundle
import android.os.StrictMode
import com.android.client.AndroidSdk
import com.applovin.impl.p2_2
import com.facebook.GraphRequest
import com.google.firebase.remoteconfig.`RemoteConfigKt$configUpdates$1$registration$1`
import com.inmobi.ads.InMobiBanner
import com.ironsource.Ge
import com.ironsource.Y8
import com.ironsource.ue_2
import com.unity3d.mediation.impression.LevelPlayImpressionData
import io.appmetrica.analytics.billinginterface.internal.ProductInfo
import org.json.JSONException
import org.json.JSONObject
import yads.e84
import yads.ip2
import yads.v6_2

class t1_2(
    @JvmField val b_4: Int,
    @JvmField val c_3: Any?,
    @JvmField val d: Any?,
) : Runnable {

    override fun run() {
        when (b_4) {
            // The PlaybackStateEvent goes to the platform metrics session held in the listener's
            // d_3 field.
            0 -> (c_3 as MediaMetricsListener).d_3.reportPlaybackStateEvent(d as PlaybackStateEvent)
            1 -> AndroidSdk.K(c_3 as String?, d as String?)
            2 -> p2_2.f(c_3 as p2_2?, d as Context?)
            3 -> {
                val context = c_3 as Context
                val logger = d as com.facebook.appevents.l_2
                val bundle = Bundle()
                // classNames and keys are parallel: entry i of one pairs with entry i of the
                // other. The same i is also the bit position in bitmask, so both arrays must keep
                // the same order and the same length of eleven.
                val classNames = arrayOf(
                    "com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                    "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService",
                )
                val keys = arrayOf(
                    "core_lib_included", "login_lib_included", "share_lib_included",
                    "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                    "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                    "billing_client_lib_included", "billing_service_lib_included",
                )
                var bitmask = 0
                for (i in classNames.indices) {
                    // A kit counts as included when its class is on the classpath
                    try {
                        Class.forName(classNames[i])
                        bundle.putInt(keys[i], 1)
                        // For example, if only the core class (index 0) and BillingClient (index
                        // 9) resolve, bitmask is 1 or 512 = 513, and the bundle holds 1 under
                        // core_lib_included and billing_client_lib_included.
                        bitmask = bitmask or (1 shl i)
                    } catch (ignored: ClassNotFoundException) {
                    }
                }
                val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The stored default is 0. A first run that finds no kit classes therefore writes
                // nothing and logs nothing, and later runs with an unchanged classpath also log
                // nothing. The event is sent only when the detected set differs from the stored
                // mask.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply()
                    logger.g(bundle, "fb_sdk_initialize")
                }
            }
            4 -> `RemoteConfigKt$configUpdates$1$registration$1`.a(
                c_3 as kotlinx.coroutines.channels.t<*>?,
                d as com.google.firebase.remoteconfig.b?,
            )
            5 -> Ge.b.b(c_3 as Function1<*, *>?, d as ue_2?)
            6 -> Y8.b(c_3 as Y8?, d as LevelPlayImpressionData?)
            7 -> com.mbridge.msdk.config.component.info.provider.subprovider.a_2.a(
                c_3 as com.mbridge.msdk.config.component.info.provider.subprovider.a_2?,
                d as com.mbridge.msdk.config.component.info.provider.listener.a_2?,
            )
            8 -> {
                val dispatcher = c_3 as d5.o_2.a_2
                dispatcher.b.onVideoDecoderReleased(d as String?)
            }
            9 -> {
                val task = c_3 as h7.a_2
                // The priority and the optional StrictMode policy stay in force on this thread
                // after the wrapped task finishes, because nothing restores them.
                android.os.Process.setThreadPriority(task.d)
                val policy = task.e
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (d as Runnable).run()
            }
            10 -> e84.a(c_3 as v6_2?, d as e84?)
            11 -> ip2.a(c_3 as ip2?, d as String?)
            12 -> {
                val adView = c_3 as jg.f
                val brokenCreativeEvent = d as jh.p_2
                val listener = adView.n
                if (listener != null) {
                    listener.d(adView, brokenCreativeEvent)
                }
            }
            13 -> io.appmetrica.analytics.billing.impl.j_2.a(
                c_3 as io.appmetrica.analytics.billing.impl.j_2?,
                d as ProductInfo?,
            )
            // Only d is used here; c_3 is ignored.
            14 -> (d as pe.s).onFirstFrameRendered()
            15 -> InMobiBanner.a(c_3 as InMobiBanner?, d as Function0<*>?)
            else -> {
                val applicationContext = c_3 as Context
                val applicationId = d as String
                // Every b_4 other than 0..15 lands here. Failures are split: Exceptions are logged
                // under the publish tag, and any other Throwable goes to p2.a_2.a with the sdk
                // value.
                val sdk = z1.q_2.a
                if (!p2.a_2.b(sdk)) {
                    try {
                        try {
                            val identifiers = com.facebook.internal.b.a_2.a(applicationContext)
                            val sharedPreferences =
                                applicationContext.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                            val pingKey = "ping$applicationId"
                            // A value of 0 means no install ping has been stored for this
                            // application id.
                            val lastPing = sharedPreferences.getLong(pingKey, 0L)
                            val installEvent: JSONObject = try {
                                h2.e.a(
                                    h2.e.a_2.MOBILE_INSTALL_EVENT,
                                    identifiers,
                                    com.facebook.appevents.k_2.a_2.a(applicationContext),
                                    z1.q_2.g(applicationContext),
                                    applicationContext,
                                )
                            } catch (e: JSONException) {
                                // The JSON failure is rethrown as z1.l_2 and left to the
                                // surrounding catches.
                                throw z1.l_2("An error occurred while publishing install.", e)
                            }
                            val installReferrer = com.facebook.appevents.l_2.a_2.c()
                            if (installReferrer != null) {
                                installEvent.put("install_referrer", installReferrer)
                            }
                            // For example, an applicationId of 123 gives the path 123/activities.
                            val publishPath = String.format("%s/activities", applicationId)
                            val request = GraphRequest.c.h(null, publishPath, installEvent, null)
                            // Only the first successful publish is recorded
                            if (lastPing == 0L && request.c().c_3 == null) {
                                val editor = sharedPreferences.edit()
                                editor.putLong(pingKey, System.currentTimeMillis())
                                editor.apply()
                                com.facebook.internal.r_2.c.b(
                                    z1.a0_2.APP_EVENTS,
                                    z1.q_2.b_4,
                                    "MOBILE_APP_INSTALL has been logged",
                                )
                            }
                        } catch (e: Exception) {
                            com.facebook.internal.a0_2.E("Facebook-publish", e)
                        }
                    } catch (e: Throwable) {
                        p2.a_2.a(sdk, e)
                    }
                }
            }
        }
    }
}
