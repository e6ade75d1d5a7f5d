/*
 * Bundles a selector and a captured source object into a zero-argument function whose invoke runs
 * the selected branch. Some branches only have side effects and return Unit: running a work
 * enqueue and cancelling a held job. Others expose or combine state flows, or cut the user-info
 * part out of a URL-like string. The rest delegate to a static method on the cast source. kind is
 * fixed, so repeated calls repeat the same branch.
 */
package androidx.work.impl

import android.content.Context

import androidx.work.impl.utils.EnqueueRunnable

import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.impl.e6_2
import com.chartboost.sdk.impl.l0
import com.chartboost.sdk.impl.s1_2
import com.chartboost.sdk.impl.w0_2
import com.inmobi.media.Rk
import com.inmobi.media.Xn
import com.inmobi.media.w6_2
import com.unity3d.ads.core.data.datasource.AndroidGoogleAppIdDataSource

import jj.n0_2

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job

import yads.am2
import yads.cb_2
import yads.dm2
import yads.kl2
import yads.pl2
import yads.rd0
import yads.y81

/** Function that produces one of several values, selected by [kind], from [source]. */
class LazyInvokeFunction0(val source: Any?, val kind: Int) :
    kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // run is called directly, so the enqueue happens on the thread that invokes this
                // function.
                EnqueueRunnable(source as WorkContinuationImpl).run()
                Unit
            }

            1 -> {
                source as com.moloco.sdk.internal.ilrd.provider.d
                // Returns a read-only view of f, so callers can observe the value but not set it.
                source.f.asStateFlow()
            }

            2 -> {
                source as Ref.ObjectRef<Job?>
                // Cancelling and then clearing makes a second invocation do nothing instead of
                // cancelling the same job again. An element that is already null skips the cancel.
                source.element?.cancel(null)
                source.element = null
                Unit
            }

            3 -> {
                source as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.c
                // i and f.h are combined through the transform and held as an eagerly started
                // StateFlow in scope d, with false as the value before the first emission.
                combine(
                    source.i,
                    source.f.h,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.b(
                        3,
                        null
                    ) as suspend (Any?, Any?) -> Any?
                ).stateIn(source.d, SharingStarted.Eagerly, false)
            }

            4 -> AndroidGoogleAppIdDataSource.a(source as AndroidGoogleAppIdDataSource)
            5 -> Banner.b(source as Banner)
            6 -> e6_2.b(source as e6_2)
            7 -> l0.e(source as l0)

            8 -> s1_2.u(source as s1_2)
            9 -> w0_2.c(source as w0_2)
            10 -> am2.A(source as am2)
            11 -> cb_2.a(source as cb_2)
            12 -> dm2.b(source as dm2)
            13 -> kl2.j(source as kl2)
            14 -> pl2.h(source as pl2)
            // Branches 15 and 16 both call rd0 but cast to different types, Context and rd0.
            15 -> rd0.a(source as Context)
            16 -> rd0.l(source as rd0)
            17 -> y81.a(source as y81)
            18 -> {
                val userInfo = (source as n0_2).f
                // A null f gives null and an empty f gives the empty string. Otherwise the result
                // is the text of h between a colon and the first @.
                when {
                    userInfo == null -> null
                    userInfo.isEmpty() -> ""
                    else -> {
                        val index = source.h.indexOf(':', source.j.b.length + 3)
                        val index2 = source.h.indexOf('@')
                        source.h.substring(index + 1, index2)
                    }
                }
            }

            19 -> Rk.i(source as Rk)
            20 -> Xn.e(source as Xn)
            else -> w6_2.a(source as w6_2)
        }
    }
}
