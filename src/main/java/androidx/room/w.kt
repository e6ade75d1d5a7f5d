/*
 * A no-argument factory whose branch is picked by b_4 and which returns what that branch creates
 * or fetches. Branch 3 builds a transport wrapped in a_2 and uses a second source when creating
 * the first one throws. Branch 9 returns a new empty map on each call. Any selector other than 0
 * to 13 reaches the last branch.
 */
package androidx.room

import com.chartboost.sdk.impl.e6_2
import com.chartboost.sdk.impl.k_2
import com.chartboost.sdk.impl.l0
import com.chartboost.sdk.impl.n1_2
import com.inmobi.media.If
import com.inmobi.media.Y5
import com.ironsource.Mb
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.z
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.c
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.i
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.j_2
import com.unity3d.ads.core.data.datasource.AppForegroundDurationObserver
import yads.im4
import yads.rd0

/** No-argument factory whose body is selected by [b_4]. */
class w(@JvmField val b_4: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (b_4) {
            0 -> Unit
            1 -> Mb.T0()
            2 -> z(com.moloco.sdk.internal.android_context.b.a(null))
            3 -> {
                // Falls back to the non-persistent transport if the persistent one cannot be created.
                val persistentTransport: c = try {
                    com.moloco.sdk.service_locator.k_2.b()
                } catch (e: Exception) {
                    // Any Exception from k_2.b() is logged as a warning with its cause, and the
                    // value of j_2.a, cast to i, is used instead.
                    MolocoLogger.warn(
                        "BestAttemptHttpRequest",
                        "Failed to create PersistentHttpRequest, invoking NonPersistendHttpRequest",
                        e
                    )
                    j_2.a.value as i
                }
                // Both paths end in the same a_2 wrapper, so the caller gets the same type
                // whichever source was used.
                a_2(persistentTransport)
            }

            4 -> AppForegroundDurationObserver.a()
            5 -> e6_2.e()
            6 -> k_2.c()
            7 -> l0.t()
            8 -> n1_2.m()
            // A new map is made on each call, so callers never share one, and it keeps insertion
            // order.
            9 -> LinkedHashMap<Any?, Any?>()
            10 -> im4.a()
            11 -> rd0.l()
            12 -> rd0.j()
            13 -> If.i()
            else -> Y5.C()
        }
    }
}
