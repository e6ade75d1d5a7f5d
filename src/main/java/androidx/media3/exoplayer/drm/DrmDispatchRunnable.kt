/*
 * Runs one of thirteen actions, chosen by kind, on the three captured values, casting each to the
 * type its branch needs. Kind 0 completes a future with a DRM session's remaining license duration
 * and always releases the session. Kind 1 writes a batch of mutations to the local store, then
 * registers a completion source under the returned key for the current key l. It then pushes the
 * result to the sync engine and fills the write pipeline. Most other kinds forward to static
 * helpers, a BiConsumer or an executor, and any kind above 11 takes the last branch.
 */
package androidx.media3.exoplayer.drm

import android.content.Context
import androidx.media3.common.util.Assertions
import c8.o_2
import com.adsurge.adn.ads.AdSurgeAd
import com.adsurge.adn.ads.AdSurgeAdError
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.sdk.AppLovinAdLoadListener
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.Timestamp
import com.google.firebase.firestore.local.s
import com.inmobi.media.an
import com.inmobi.media.ub
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.ironsource.Ae
import com.ironsource.He
import com.ironsource.i6_2
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface
import com.ironsource.ue_2
import com.ironsource.vb
import com.ironsource.ye_2
import com.unity3d.mediation.LevelPlayInitListener
import com.vungle.ads.internal.model.j3_2
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.util.Date
import java.util.HashMap
import java.util.HashSet

/** Runs one of several captured actions, selected by [kind], on up to three captured values. */
class DrmDispatchRunnable(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val future = payload as SettableFuture<Any?>
                val session = extra as DrmSession
                val dispatcher = (target as OfflineLicenseHelper).e
                try {
                    // A null duration is not passed on: checkNotNull throws, and the future gets
                    // that exception instead. The finally block releases the session on both
                    // paths.
                    future.set(Assertions.checkNotNull(WidevineUtil.getLicenseDurationRemainingSec(session)))
                } catch (e: Throwable) {
                    future.setException(e)
                } finally {
                    session.release(dispatcher)
                }
            }

            1 -> {
                val syncEngine = (target as o_2).f
                syncEngine.a("writeMutations")
                val localStore = syncEngine.a
                // The timestamp is taken once, so every mutation in this batch is written with the
                // same time.
                val timestamp = Timestamp(Date())
                val mutations = payload as List<e8.f>
                // Keys come from each mutation's a field; the HashSet drops duplicates, so two
                // mutations on one key give one entry.
                val keys = HashSet(mutations.map { it.a })
                // The local write runs through O under the label "Locally write mutations"; its
                // result supplies the key used below and the value b passed on to the sync engine.
                val writeResult = localStore.a.O<com.google.firebase.firestore.local.j_2>(
                    "Locally write mutations",
                    s(localStore, keys, mutations, timestamp)
                )
                val key = writeResult.a
                val writeMutationsMap = syncEngine.i_2
                // Completion sources are grouped by l in a map created the first time l is seen.
                // Under a key that is already present, the new source replaces the old one.
                var map = writeMutationsMap.get(syncEngine.l)
                if (map == null) {
                    map = HashMap()
                    writeMutationsMap.put(syncEngine.l, map)
                }
                map[key] = extra as TaskCompletionSource<Any?>
                // The completion source is registered before b and fillWritePipeline are called,
                // so it is already stored when these two calls run.
                syncEngine.b(writeResult.b, null)
                syncEngine.b.fillWritePipeline()
            }

            2 -> AppLovinAdServiceImpl.b(
                target as AppLovinAdServiceImpl,
                payload as AppLovinError,
                extra as AppLovinAdLoadListener
            )

            3 -> He.g(
                target as Context,
                payload as Ae,
                extra as ye_2
            )

            4 -> i6_2.P(
                target as Throwable,
                payload as Ref.ObjectRef<*>,
                extra as i6_2
            )

            5 -> com.ironsource.mediationsdk.c.d(
                target as AdapterBaseInterface,
                payload as String,
                extra as List<*>
            )

            6 -> vb.c(
                target as ue_2,
                payload as LevelPlayInitListener,
                extra as ue_2
            )

            // Kind 7 wraps the Runnable and listener in a b with code 13 and submits it to
            // target's executor b instead of running it on this thread.
            7 -> (target as h7.g).b.execute(
                androidx.media3.common.util.b(
                    13,
                    payload as Runnable,
                    extra as h7.h_2.a
                )
            )

            8 -> com.adsurge.adn.r.d.e(
                target as com.adsurge.adn.r.d,
                payload as AdSurgeAd,
                extra as AdSurgeAdError
            )

            9 -> an.b(
                target as InMobiUnifiedIdInterface,
                payload as JSONObject,
                extra as Error
            )

            10 -> ub.b(
                target as ub,
                payload as String,
                extra as String
            )

            // The String and config value go to the captured BiConsumer unchanged.
            11 -> (target as BiConsumer<String, com.google.firebase.remoteconfig.internal.b>).accept(
                payload as String,
                extra as com.google.firebase.remoteconfig.internal.b
            )

            else -> com.vungle.ads.internal.load.k_2.a(
                target as com.vungle.ads.internal.load.l_2,
                payload as j3_2,
                extra as com.vungle.ads.internal.network.o_2
            )
        }
    }
}
