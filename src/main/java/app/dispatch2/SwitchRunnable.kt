/*
 * Dispatches one deferred call per numeric kind, casting the stored target and argument to that
 * branch's types; unmatched kinds go to the last branch. Kind 1 edits shared state, namely the
 * pending-event list and retry counter held by EventRetryBuffer. Kind 6 reads a header block and
 * writes to DebugLogger. Kind 10 guards its load with CrashGuard, and kind 17 calls the batch
 * callback's onComplete.
 */
package app.dispatch2

import admob.AdMobAdSource
import admob.AdMobRevenue
import android.content.Context
import billing.PurchaseHistoryLoader
import com.adsurge.adn.ads.AdSurgeAd
import com.android.client.IntCommandTask
import com.applovin.impl.adview.g
import com.applovin.impl.i8_2
import com.applovin.impl.y1
import com.appsflyer.internal.AFj1sSDK
import com.google.android.gms.ads.AdValue
import com.inmobi.media.J3
import com.inmobi.media.k6_2
import com.inmobi.media.s3_2
import com.ironsource.T8
import com.ironsource.Wa
import com.ironsource.i6_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.vb
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener
import com.vungle.ads.internal.load.k_2
import com.vungle.ads.internal.load.l_2
import crashshield.CrashGuard
import headers.HeaderBlock
import support.DebugLogger
import cloudbridge.CloudBridgeSettings as EventRetryBuffer
import session.BatchTask
import session.RequestBatch
import java.util.BitSet
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import net.pubnative.lite.sdk.mraid.MRAIDView
import yads.la0

class SwitchRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> LevelPlayNativeAd.f(targetAs<LevelPlayNativeAd>(), argumentAs<AdInfo>())
            1 -> {
                // Puts the processed events back for retry on a retryable code, at most five times in a row.
                val processedEvents = argumentAs<List<Nothing>>()
                // Codes in skippedCodes, and codes in neither list, leave the buffer and the
                // counter untouched.
                val code = targetAs<Int?>()
                if (!EventRetryBuffer.skippedCodes.contains(code)) {
                    if (EventRetryBuffer.retryCodes.contains(code)) {
                        // Events go back at index 0 so they are retried before newer ones. With
                        // retryCount already at 5, the next retryable result clears all pending
                        // events and resets the counter to 0 instead of reinserting them.
                        if (EventRetryBuffer.retryCount >= 5) {
                            EventRetryBuffer.pendingEvents().clear()
                            EventRetryBuffer.retryCount = 0
                        } else {
                            EventRetryBuffer.pendingEvents().addAll(0, processedEvents)
                            EventRetryBuffer.retryCount += 1
                        }
                    }
                }
            }
            // The AdMob AdValue is converted to AdMobRevenue before it reaches the paid callback.
            2 -> targetAs<AdMobAdSource.PaidListener>().callback.onPaid(AdMobRevenue.fromAdValue(argumentAs<AdValue>()))
            3 -> i8_2.a(targetAs<i8_2>(), argumentAs())
            4 -> y1.d(targetAs<g>(), argumentAs<Runnable>())
            5 -> AFj1sSDK.c(targetAs<AFj1sSDK>(), argumentAs<Runnable>())
            6 -> {
                // Logs the allowed response headers of the stream when debug logging is on.
                val observer = targetAs<com.google.firebase.firestore.remote.a_2.c>()
                if (DebugLogger.isEnabled()) {
                    val collects = HashMap<String, String?>()
                    val headerBlock = argumentAs<HeaderBlock>()
                    // Header names are raw bytes decoded as ISO-8859-1. Collecting them in a set
                    // drops repeated names, and an empty block gives an empty set, so nothing is
                    // logged.
                    val set: Set<String> = if (headerBlock.size == 0) {
                        Collections.emptySet()
                    } else {
                        val names = HashSet<String>(headerBlock.size)
                        for (i in 0 until headerBlock.size) {
                            names.add(String(headerBlock.nameAt(i), Charsets.ISO_8859_1))
                        }
                        Collections.unmodifiableSet(names)
                    }
                    for (str in set) {
                        // Only names whose English-lowercase form is in i.e are collected. Each
                        // value is fetched through a string-codec key built from the name as
                        // received.
                        if (com.google.firebase.firestore.remote.i.e.contains(str.lowercase(Locale.ENGLISH))) {
                            val codec = HeaderBlock.STRING_CODEC
                            val allowed: BitSet = HeaderBlock.CharTable.ALLOWED
                            collects.put(str, headerBlock.get(HeaderBlock.Key<String>(str, codec)) as String?)
                        }
                    }
                    // The log line names the stream's class and its identity hash in hex, such as
                    // (1a2b3c), followed by the matched headers. No line is written when no header
                    // matched.
                    if (!collects.isEmpty()) {
                        val stream = observer.`this$0`
                        DebugLogger.debug(stream.javaClass.simpleName, "(%x) Stream received headers: %s",
                                System.identityHashCode(stream), collects)
                    }
                }
            }
            7 -> T8.b(targetAs<T8>(), argumentAs<LevelPlayImpressionDataListener>())
            8 -> i6_2.N(targetAs<i6_2>(), argumentAs())
            9 -> vb.b(targetAs<LevelPlayInitListener>(), argumentAs<Wa>())
            10 -> {
                val loader = targetAs<PurchaseHistoryLoader>()
                val command = argumentAs<IntCommandTask>()
                if (!CrashGuard.isCrashing(PurchaseHistoryLoader::class.java)) {
                    try {
                        // productIds is copied into a new ArrayList, so the load works on a
                        // snapshot. The call is skipped while CrashGuard reports the loader class
                        // as crashing, and any throw goes to CrashGuard.handle.
                        loader.loadHistory(ArrayList(loader.productIds), command)
                    } catch (th: Throwable) {
                        CrashGuard.handle(PurchaseHistoryLoader::class.java, th)
                    }
                }
            }
            11 -> la0.a(targetAs<la0>(), argumentAs<String>())
            12 -> com.adsurge.adn.r.d.b(targetAs<com.adsurge.adn.r.d>(), argumentAs<AdSurgeAd>())
            13 -> MRAIDView.a(targetAs<MRAIDView>(), argumentAs<String>())
            14 -> (targetAs<com.adsurge.adn.B.d>()).a(argumentAs<String>())
            15 -> J3.a(targetAs<s3_2>(), argumentAs<J3>())
            16 -> k6_2.a(targetAs(), argumentAs<Context>())
            17 -> {
                val listener = targetAs<RequestBatch.Callback>()
                val task = argumentAs<BatchTask>()
                val batch = task.batch
                listener.onComplete()
            }
            else -> k_2.a(targetAs<l_2>(), argumentAs<Throwable>())
        }
    }

    /**
     * The cast is unchecked because T is erased, so a wrong type fails only where the result is
     * used as a concrete type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> targetAs(): T = target as T

    @Suppress("UNCHECKED_CAST")
    private fun <T> argumentAs(): T = argument as T
}
