/*
 * Turns a captured component and an integer selector into a zero-argument function. Invoke casts
 * component to the type the selected branch expects and returns what that branch produces. Most
 * branches forward to a static method on the cast type. A few build values directly: a DAO, a
 * database transaction, a dispatcher, a combined state flow or a polymorphic serial descriptor.
 * kind is fixed at construction, so an instance takes the same branch on every call. A component
 * of the wrong type throws ClassCastException when invoke runs, not when the function is built.
 */
package androidx.work.impl

import android.content.Context

import androidx.work.impl.model.MultiSwitchLambda

import com.chartboost.sdk.impl.e6_2
import com.chartboost.sdk.impl.gl_2
import com.chartboost.sdk.impl.id_2
import com.chartboost.sdk.impl.l0
import com.chartboost.sdk.impl.s1_2
import com.chartboost.sdk.impl.zh_2
import com.inmobi.media.Xn
import com.inmobi.media.n1_2
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.UnityAdsModule

import app.dispatch2.DispatchRunnable

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

import yads.am2
import yads.cb3
import yads.kl2
import yads.l13
import yads.nl2
import yads.po0
import yads.q05
import yads.rl2
import yads.sl2
import yads.wl2
import yads.xr5

/** Function that produces one of several values, selected by [kind], from [component]. */
class ComponentFunction0(val component: Any?, val kind: Int) :
    kotlin.jvm.functions.Function0<Any?> {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        // Any kind not matched by 0 through 26, including negative values, falls to the else
        // branch, which treats component as a Context.
        return when (kind) {
            0 -> (component as WorkDatabase_Impl).dependencyDao()
            1 -> {
                val workManagerImpl = component as WorkManagerImpl
                val workDatabaseDb = workManagerImpl.workDatabase
                // The DispatchRunnable with selector 3 runs inside the database transaction, so
                // its work commits or rolls back as one unit; the branch itself returns Unit.
                workDatabaseDb.runInTransaction(DispatchRunnable(3, workDatabaseDb, workManagerImpl))
                Unit
            }

            // This branch ignores component and returns the shared IO dispatcher.
            2 -> Dispatchers.IO

            3 -> {
                (component as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.h_2).let {
                    // Combines isLoaded and f through the transform and holds the result as a
                    // StateFlow in scope b. Eagerly starts collecting at once, and readers see
                    // false until the first combined value arrives.
                    combine(
                        it.isLoaded,
                        it.f,
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g(3, null) as suspend (Any?, Any?) -> Any?
                    ).stateIn(it.b, SharingStarted.Eagerly, false)
                }
            }

            4 -> FullScreenWebViewDisplay.h(component as FullScreenWebViewDisplay)
            5 -> HandleInvocationsFromAdViewer.O(component as HandleInvocationsFromAdViewer)
            6 -> ServiceProvider.a0(component as UnityAdsModule)
            7 -> e6_2.f(component as e6_2)
            // Unlike the neighbouring branches, the cast here is to CoroutineDispatcher rather
            // than to gl_2 itself.
            8 -> gl_2.a(component as CoroutineDispatcher)
            9 -> id_2.a(component as id_2)
            10 -> l0.k(component as l0)
            11 -> s1_2.d(component as s1_2)
            12 -> zh_2.b(component as zh_2)
            13 -> am2.b(component as am2)
            14 -> cb3.a(component as cb3)
            15 -> kl2.d(component as kl2)
            16 -> l13.a(component as l13)
            17 -> nl2.e(component as nl2)
            18 -> po0.i(component as po0)
            19 -> q05.a(component as q05)
            20 -> rl2.e(component as rl2)
            21 -> sl2.b(component as sl2)
            22 -> wl2.g(component as wl2)
            23 -> xr5.a(component as xr5)
            24 -> {
                val serializer = component as jl.e
                // Builds an open polymorphic descriptor named kotlinx.serialization.Polymorphic.
                // Its elements are added by MultiSwitchLambda with selector 7 against the
                // serializer, and the descriptor is passed with serializer.a to ll.c.
                ll.c(
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic",
                        PolymorphicKind.OPEN
                    ) { MultiSwitchLambda(serializer, 7)(this) },
                    serializer.a
                )
            }
            25 -> Xn.o(component as Xn)
            26 -> n1_2.d(component as n1_2)
            else -> com.inmobi.media.r_2.a(component as Context)
        }
    }
}
