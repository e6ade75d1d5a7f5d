/*
 * Packs a selector and a captured logger object into a zero-argument function, and invoke casts
 * the object to the type the chosen branch needs. One branch reads the
 * debug.moloco.internal_logging system property by reflection and stores on the logger
 * configuration whether it parses as true. The other branches fetch a DAO, wrap an optional value,
 * or trigger a side effect that returns Unit. The rest forward to a static method on the cast
 * object.
 */
package androidx.work.impl

import android.text.TextUtils

import com.chartboost.sdk.impl.id_2
import com.chartboost.sdk.impl.kk_2
import com.chartboost.sdk.impl.s1_2
import com.inmobi.media.Ej
import com.inmobi.media.Xn
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.c0_2
import com.moloco.sdk.internal.publisher.f1
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.UnityAdsModule
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity

import yads.jl2
import yads.kl2
import yads.nl2
import yads.rd0
import yads.rl2
import yads.wl2
import yads.zl2

/** Function that produces one of several values, selected by [kind], from [logger]. */
class LoggerFunction0(val logger: Any?, val kind: Int) :
    kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (logger as WorkDatabase_Impl).rawWorkInfoDao()
            1 -> {
                val loggerConfig = logger as MolocoLogger.a_2
                var property: String? = null
                try {
                    // SystemProperties is reached by reflection. Its get is static, so invoke
                    // takes a null receiver. Any failure, including the String cast, leaves
                    // property null.
                    val systemProperties =
                        Class.forName("android.os.SystemProperties")
                            .getMethod("get", String::class.java).invoke(
                                null,
                                "debug.moloco.internal_logging"
                            ) as String
                    // An empty value becomes null here. Both lead to false at the parse below.
                    property = try {
                        if (!TextUtils.isEmpty(systemProperties)) systemProperties else null
                    } catch (e: Exception) {
                        systemProperties
                    }
                } catch (e: Exception) {
                    // Property unavailable; internal logging stays off.
                }
                // parseBoolean returns true only for true in any letter case, so null, empty or
                // any other text turns internal logging off.
                loggerConfig.a = java.lang.Boolean.parseBoolean(property)
                Unit
            }

            // Yields null when c_3 is null, otherwise a new c0_2 built from it.
            2 ->
                (logger as com.moloco.sdk.internal.publisher.nativead.m_2).b.c_3?.let {
                    c0_2(it)
                }

            3 -> {
                (logger as f1).b()
                Unit
            }
            4 -> HandleInvocationsFromAdViewer.G(logger as HandleInvocationsFromAdViewer)
            5 -> ServiceProvider.a1(logger as UnityAdsModule)
            6 -> id_2.j(logger as id_2)
            7 -> kk_2.r(logger as kk_2)
            8 -> s1_2.e(logger as s1_2)
            9 -> jl2.a(logger as jl2)
            10 -> kl2.h(logger as kl2)
            11 -> nl2.b(logger as nl2)
            12 -> rd0.j(logger as rd0)
            13 -> rl2.b(logger as rl2)
            14 -> wl2.e(logger as wl2)
            15 -> zl2.e(logger as zl2)
            16 -> IntegrationInspectorActivity.j(logger as IntegrationInspectorActivity)
            // The captured object here is a plain String.
            17 -> Ej.m(logger as String)
            else -> Xn.i(logger as Xn)
        }
    }
}
