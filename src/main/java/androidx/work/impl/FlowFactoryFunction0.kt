/*
 * Maps an integer selector to one of several factories, each applied to the captured flowFactory
 * object when invoke runs. Branches cover a Room DAO lookup and building a coroutine context named
 * ktor-android-context. Others run side effects that return Unit, build an event-to-handler index
 * or iterate an array. The rest make static calls on the cast object. kind never changes, so an
 * instance keeps taking the same branch, and the cast inside that branch throws ClassCastException
 * if flowFactory has another type.
 */
package androidx.work.impl

import android.content.Context

import com.chartboost.sdk.impl.e6_2
import com.chartboost.sdk.impl.l0
import com.chartboost.sdk.impl.s1_2
import com.chartboost.sdk.impl.zh_2
import com.inmobi.media.Oa
import com.inmobi.media.Xn
import com.inmobi.media.n1_2
import com.moloco.sdk.internal.publisher.f1
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.adquality.AndroidInitializeAdQuality
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.UnityAdsModule

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.n2_2

import yads.am2
import yads.iq5
import yads.jl2
import yads.kl2
import yads.nl2
import yads.rd0
import yads.rl2
import yads.sl2
import yads.wl2

/** Function that produces one of several values, selected by [kind], from [flowFactory]. */
class FlowFactoryFunction0(val flowFactory: Any?, val kind: Int) :
    kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (flowFactory as WorkDatabase_Impl).preferenceDao()
            // Context elements join left to right, so for a repeated key the later one wins. The
            // dispatcher read from b.value and the name come after the n2_2 element and the
            // exception handler. That handler ignores every uncaught exception in this context.
            1 ->
                (n2_2(null) + CoroutineExceptionHandler { _, _ -> })
                    .plus((flowFactory as cj.f).b.value as CoroutineDispatcher)
                    .plus(CoroutineName("ktor-android-context"))

            2 -> {
                (flowFactory as f1).c()
                Unit
            }
            3 -> {
                // Handlers that list the same event appear under it in list order. Repeated event
                // names collapse into one key, and an empty handler list gives an empty map.
                // Example: H1 with [click] and H2 with [click, close] give click to [H1, H2] and
                // close to [H2].
                val eventHandler =
                    flowFactory as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.e
                // Maps every event name to the handlers that declare it.
                eventHandler.a.flatMap { it.a() }.associateWith { event ->
                    eventHandler.a.filter { it.a().contains(event) }
                }
            }
            4 -> HandleInvocationsFromAdViewer.A(flowFactory as HandleInvocationsFromAdViewer)
            // The captured object here is a Throwable.
            5 -> AndroidInitializeAdQuality.a(flowFactory as Throwable)
            6 -> ServiceProvider.o2(flowFactory as UnityAdsModule)
            7 -> e6_2.e(flowFactory as e6_2)
            8 -> l0.i(flowFactory as l0)
            9 -> s1_2.h(flowFactory as s1_2)
            10 -> zh_2.c(flowFactory as zh_2)
            11 -> am2.x(flowFactory as am2)
            12 -> iq5.c(flowFactory as iq5)
            13 -> jl2.h(flowFactory as jl2)
            14 -> kl2.a(flowFactory as kl2)
            15 -> nl2.f(flowFactory as nl2)
            // This branch casts to Context rather than to rd0.
            16 -> rd0.c(flowFactory as Context)
            17 -> rl2.f(flowFactory as rl2)
            18 -> sl2.a(flowFactory as sl2)
            19 -> wl2.d(flowFactory as wl2)
            // Each call returns a fresh iterator, starting again from the first element.
            20 -> (flowFactory as Array<Any?>).iterator()
            // A fixed tag string is passed along with the cast object.
            21 -> Oa.a(flowFactory as Oa, "IncompleteLogFinalizer")
            22 -> Xn.l(flowFactory as Xn)
            else -> n1_2.e(flowFactory as n1_2)
        }
    }
}
