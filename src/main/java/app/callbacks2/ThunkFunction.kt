/*
 * Stores three values at construction and runs one of two static calls with them when invoked. The
 * extra value has to implement Serializable, which the constructor enforces through its parameter
 * type. Kind 0 selects the Rewarded callback call, and any other kind selects the Rn call.
 */
package app.callbacks2

import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.impl.fg_2
import com.inmobi.media.Rn
import java.io.Serializable
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

/** No-argument function holding three captured values; [kind] selects the call. */
class ThunkFunction(
    val outer: Any?,
    val body: Any?,
    val extra: Serializable,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                fg_2.b(
                    outer as RewardedCallback,
                    body as Rewarded,
                    extra as com.chartboost.sdk.impl.d.a_2,
                )
            }
            else -> {
                // Reached for every kind except 0, negatives included.
                Rn.a(
                    outer as XmlPullParser,
                    body as Rn,
                    extra as Ref.BooleanRef,
                )
            }
        }
}
