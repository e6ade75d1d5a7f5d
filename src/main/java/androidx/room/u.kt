package androidx.room

import com.chartboost.sdk.impl.n1_2
import com.inmobi.media.If
import com.inmobi.media.Ll
import com.inmobi.media.T9
import com.ironsource.Mb
import com.ironsource.Q7
import com.unity3d.services.core.di.ServiceProvider
import kotlinx.serialization.internal.h0
import kotlinx.serialization.json.Json
import yads.dd3

/** No-argument factory whose body is selected by [b_4]. */
class u(@JvmField val b_4: Int) : () -> Any? {
    /**
     * Nothing is cached in this class. Every invoke calls its target again.
     */
    override fun invoke(): Any? {
        return when (b_4) {
            0 -> Unit
            1 -> Mb.V0()
            2 -> Q7.h()
            3 -> com.moloco.sdk.acm.http.j_2(com.moloco.sdk.acm.http.b.a, com.moloco.sdk.acm.http.b.b)
            // A Json made from the defaults by v with selector 1, which sets isLenient and
            // ignoreUnknownKeys on its builder.
            4 -> Json { v(1)(this) }
            5 -> com.moloco.sdk.internal.services.config.b()
            6 -> com.moloco.sdk.xenoss.sdkdevkit.android.core.c()
            7 -> ServiceProvider.s3()
            8 -> n1_2.l()
            9 -> dd3.a()
            // The string is the descriptor's serial name. The constants come from rj.d.values() in
            // declaration order.
            10 -> h0.createSimpleEnumSerializer(
                "io.ktor.util.date.WeekDay",
                rj.d.values()
            )

            11 -> If.e()
            12 -> Ll.a()
            else -> T9.c()
        }
    }
}
