/*
 * Wraps a captured provider object and a selector as a zero-argument function whose invoke returns
 * what the selected branch yields. That can be a Room DAO, the system power service, a
 * loaded-state value, or a static call on the cast provider. For any unmatched kind it is the
 * provider itself, unchanged.
 */
package androidx.work.impl

import android.os.PowerManager

import com.chartboost.sdk.impl.e6_2
import com.chartboost.sdk.impl.gg_2
import com.chartboost.sdk.impl.id_2
import com.chartboost.sdk.impl.n1_2
import com.chartboost.sdk.impl.zh_2
import com.inmobi.media.Xn
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.UnityAdsModule

import providers.ProviderSource

import yads.fm2
import yads.kl2
import yads.nl2
import yads.rd0
import yads.rl2
import yads.sl2
import yads.wl2
import yads.xr5
import yads.zl2

/** Function that produces one of several values, selected by [kind], from [provider]. */
class ProviderFunction0(val provider: Any?, val kind: Int) :
    kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        // Kind 21 and above, and any negative kind, reach else and get provider back without a
        // cast.
        return when (kind) {
            0 -> (provider as WorkDatabase_Impl).workProgressDao()
            // Looks up the power service by its string name on the object held in a and casts the
            // result to PowerManager.
            1 -> (provider as com.moloco.sdk.acm.services.f).a.getSystemService("power") as PowerManager
            // Reads isLoaded from adLoader directly, without combining it with any other flow.
            2 -> (provider as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.h_2).adLoader.isLoaded
            3 -> FullScreenWebViewDisplay.i(provider as FullScreenWebViewDisplay)
            4 -> HandleInvocationsFromAdViewer.R(provider as HandleInvocationsFromAdViewer)
            5 -> ServiceProvider.c2(provider as UnityAdsModule)
            6 -> e6_2.g(provider as e6_2)
            7 -> gg_2.a(provider as gg_2)
            8 -> id_2.f(provider as id_2)
            9 -> n1_2.i(provider as n1_2)
            // This branch casts to ProviderSource, not zh_2, before calling zh_2.c.
            10 -> zh_2.c(provider as ProviderSource)
            11 -> fm2.h(provider as fm2)
            12 -> kl2.e(provider as kl2)
            13 -> nl2.d(provider as nl2)
            14 -> rd0.k(provider as rd0)
            15 -> rl2.d(provider as rl2)
            16 -> sl2.e(provider as sl2)
            17 -> wl2.f(provider as wl2)
            18 -> xr5.c(provider as xr5)
            19 -> zl2.a(provider as zl2)
            20 -> Xn.k(provider as Xn)
            else -> provider
        }
    }
}
