/*
 * No-argument callbacks selected by an integer, each using a single captured value. Selector 0
 * prunes finished work from the database, and selector 21 trims empty lines from the two ends of a
 * list. The remaining selectors mostly forward the value to a static helper or read one of its
 * fields.
 */
package androidx.work.impl.utils

import android.content.Context
import android.os.Looper
import androidx.appcompat.widget.y
import androidx.work.impl.WorkDatabase
import com.chartboost.sdk.impl.be_2
import com.chartboost.sdk.impl.l0
import com.chartboost.sdk.impl.m1_2
import com.chartboost.sdk.impl.n1_2
import com.chartboost.sdk.impl.pg_2
import com.chartboost.sdk.impl.q1_2
import com.chartboost.sdk.impl.s1_2
import com.chartboost.sdk.impl.w0_2
import com.chartboost.sdk.impl.ze_2
import com.google.android.exoplayer2.o_2
import com.inmobi.media.Rk
import com.inmobi.media.vf_2
import com.ironsource.Zb
import com.ironsource.n5_2
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.e1
import com.moloco.sdk.publisher.createAdInfo
import com.unity3d.ads.core.data.datasource.AndroidAdQualityVersionDataSource
import yads.dm2
import yads.fm2
import yads.il2
import yads.po0
import yads.ql2
import yads.y81

/**
 * No-argument callback whose behaviour is chosen by [selector]; [first] is the captured value.
 */
class DispatchFunction0Value private constructor(
    val selector: Int,
    val first: Any?,
) : () -> Any? {
    /**
     * Public entry point. It takes the value before the selector and passes them to the private
     * constructor in the reverse order.
     */
    constructor(first: Any?, selector: Int) : this(selector, first)

    override fun invoke(): Any? = when (selector) {
        0 -> {
            (first as WorkDatabase).workSpecDao().pruneFinishedWorkWithZeroDependentsIgnoringKeepForAtLeast()
            Unit
        }
        1 -> Zb.M(first as Zb)
        2 -> n5_2.p(first as n5_2)
        3 -> {
            val info = (first as com.moloco.sdk.internal.ilrd.a_2).b_4
            // If b_4 or its a is null, the branch returns the result of y.j instead.
            info?.a ?: y.j("toString(...)")
        }
        4 -> {
            val listener = first as com.moloco.sdk.internal.publisher.g
            MolocoLogger.debug(
                "RewardedInterstitialAdShowListenerImpl",
                "onIssueReward called - attempt issue reward as requested by the creative",
            )
            listener.a(createAdInfo(listener.d))
            Unit
        }
        5 -> (first as e1).i.b
        6 -> {
            val builder = o_2.b(first as Context)
            val mainLooper = Looper.getMainLooper()
            c5.a_2.d(!builder.u)
            // The !! throws NullPointerException if getMainLooper returns null. The looper is
            // assigned only after c5.a_2.d has been called with !builder.u.
            builder.i = mainLooper!!
            builder.a()
        }
        7 -> AndroidAdQualityVersionDataSource.d(first as NoSuchMethodError)
        8 -> be_2.a(first as be_2)
        9 -> l0.g(first as l0)
        10 -> n1_2.d(first as n1_2)
        11 -> pg_2.a(first as q1_2)
        12 -> s1_2.m(first as s1_2)
        13 -> w0_2.d(first as w0_2)
        14 -> ze_2.b(first as m1_2)
        15 -> dm2.a(first as dm2)
        16 -> fm2.j(first as fm2)
        17 -> il2.a(first as il2)
        18 -> po0.a0(first as po0)
        19 -> ql2.b(first as ql2)
        20 -> y81.e(first as y81)
        21 -> {
            // Drops a leading and a trailing empty line.
            val lines = first as ArrayList<*>
            // Empty input gives a new empty list; otherwise the result is a subList view of the
            // same list. For ["", "a", ""] the bounds are 1 and 2, which gives ["a"]. A lone [""]
            // keeps start 0 because its size is 1, its end becomes 0, and so the result is empty.
            if (lines.isEmpty()) {
                emptyList<Any?>()
            } else {
                lines.subList(
                    if ((lines.first() as CharSequence).length == 0 && lines.size > 1) 1 else 0,
                    if ((lines.last() as CharSequence).length == 0) lines.lastIndex else 1 + lines.lastIndex,
                )
            }
        }
        22 -> Rk.d(first as Rk)
        else -> vf_2.h(first as vf_2)
    }
}
