/*
 * A no-argument function over a captured object c, whose branch is picked by b and whose result is
 * that branch's value. Branch 0 compiles a SharedSQLiteStatement's own SQL, branch 2 only reads a
 * nested field, and branch 3 runs c as a function. The rest pass c to one method each. Any
 * selector other than 0 to 19 reaches the last branch.
 */
package androidx.room

import com.chartboost.sdk.impl.e6_2
import com.chartboost.sdk.impl.id_2
import com.chartboost.sdk.impl.m1_2
import com.chartboost.sdk.impl.n1_2
import com.chartboost.sdk.impl.s1_2
import com.chartboost.sdk.impl.ze_2
import com.inmobi.media.Rk
import com.inmobi.media.ib
import com.inmobi.media.vf_2
import com.ironsource.n5_2
import com.moloco.sdk.internal.publisher.e1
import com.unity3d.ads.core.data.datasource.AndroidAdQualityVersionDataSource
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import kotlin.jvm.internal.Ref
import yads.am2
import yads.fm2
import yads.im
import yads.ll2
import yads.tq5
import yads.ul2
import yads.yo0

/** No-argument function bound to [c], whose body is selected by [b]. */
class q_2(@JvmField val c: Any?, @JvmField val b: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (b) {
            0 -> {
                val statement = c as SharedSQLiteStatement
                val sql = statement.a()
                // The SQL from statement.a() is compiled through the statement's a field, and that
                // compiled statement is the result.
                statement.a.compileStatement(sql)
            }

            1 -> n5_2.m(c as n5_2)
            2 -> (c as e1).i.c
            3 -> {
                (c as Function0<*>).invoke()
                // Whatever c returns is dropped, so the result here is always Unit.
                Unit
            }
            4 -> AndroidAdQualityVersionDataSource.c(c as AndroidAdQualityVersionDataSource)
            5 -> CommonInitAwaitingGetHeaderBiddingToken.b(c as CommonInitAwaitingGetHeaderBiddingToken)
            6 -> e6_2.a(c as e6_2)
            7 -> id_2.p(c as id_2)
            8 -> n1_2.c(c as n1_2)
            9 -> s1_2.k(c as s1_2)
            10 -> ze_2.a(c as m1_2)
            11 -> am2.t(c as am2)
            12 -> fm2.d(c as fm2)
            13 -> im.a(c as im)
            14 -> ll2.d(c as ll2)
            15 -> tq5.c(c as tq5)
            // The Ref.ObjectRef holder itself is passed, not its element, so ul2.b works on the
            // shared holder.
            16 -> ul2.b(c as Ref.ObjectRef<*>)
            17 -> yo0.c(c as yo0)
            18 -> Rk.e(c as Rk)
            19 -> ib.d(c as ib)
            else -> vf_2.b(c as vf_2)
        }
    }
}
