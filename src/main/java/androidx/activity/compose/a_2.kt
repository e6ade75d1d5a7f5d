/*
 * Adapts one stored target to many callback interfaces: each method casts target, and often its
 * argument, to the type that method expects and forwards to a single call. Methods shared by
 * several interfaces branch on kind. An instance therefore only works for the interfaces its kind
 * and target were chosen for. A mismatched call throws ClassCastException at the cast. Neither
 * field changes after construction.
 */
package androidx.activity.compose

import android.graphics.drawable.Drawable

import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.compose.runtime.State

import com.adsurge.adn.k.e
import com.adsurge.adn.q.j_2
import com.applovin.impl.j5_2
import com.google.android.gms.tasks.OnSuccessListener
import com.ironsource.B
import com.ironsource.C
import com.ironsource.E
import com.ironsource.hc_2
import com.mbridge.msdk.config.component.vc.VCCpt
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.i
import com.pubmatic.sdk.common.network.POBNetworkHandler
import com.pubmatic.sdk.common.network.POBNetworkResult
import com.pubmatic.sdk.common.service.POBDeviceIpUpdaterService
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource

import io.bidmachine.AdResponse
import io.bidmachine.AdResponseAdProcessCallback
import io.bidmachine.NetworkAdUnit
import io.bidmachine.media3.common.b0
import io.bidmachine.media3.exoplayer.t0
import io.bidmachine.protobuf.rendering.Rendering

import kotlinx.coroutines.channels.t

import yads.d03
import yads.d24
import yads.eh2
import yads.gh2
import yads.ow1
import yads.rw1
import yads.x14
import yads.xe3

import zd.o_2

/**
 * Callback shared by several call sites; [kind] selects what the methods
 * used by more than one call site do.
 */
class a_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ActivityResultCallback<Any?>,
    Function<Any?, Any?>,
    E,
    com.mbridge.msdk.config.activity.backdispatcher.b,
    POBNetworkHandler.POBNetworkResultListener,
    OnSuccessListener<Any?>,
    eh2<Any?>,
    d03,
    oi.b,
    o_2.a_2,
    e {

    /**
     * Kind 13 keeps the function, so get_2 calls it on every read and casts the result to String?.
     * A non-string result throws ClassCastException.
     */
    constructor(function: Function0<*>?) : this(function, 13)

    override fun a(c: C, i: com.ironsource.I): B {
        return hc_2.l((target as hc_2), c, i)
    }

    override fun apply(input: Any?): Any? {
        return com.applovin.impl.sdk.ad.b.v((target as com.applovin.impl.sdk.ad.b), input as j5_2)
    }

    /**
     * Kind decides both how target is cast and what is returned. Every unlisted kind falls to the
     * last branch, which reads target as a NetworkAdUnit; an id of 42 gives "Fail to load rewarded
     * (Can't find reserved ad by network ad unit id - 42)".
     */
    override fun get_2(): Any? {
        return when (kind) {
            10 -> AdResponseAdProcessCallback.j((target as AdResponse))
            12 -> (target as j_2).d()
            13 -> (target as Function0<*>).invoke() as String?
            14 -> "Unsupported CacheType - ${(target as Rendering.CacheType).name}"
            else -> android.support.v4.media.e.concatThree(
                "Fail to load rewarded (Can't find reserved ad by network ad unit id - ",
                (target as NetworkAdUnit).getId(),
                ")"
            )
        }
    }

    /**
     * Kinds 8 and 9 pass target and listener to two different static helpers. Any other kind
     * passes the target player's g field to the listener as its loading state.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            8 -> ow1.a(target as xe3, listener as d24)
            9 -> rw1.f(target as x14, listener as d24)
            else -> {
                val playerListener = listener as b0.c
                val player = target as t0
                playerListener.onIsLoadingChanged(player.g)
            }
        }
    }

    /**
     * The function is read from the State when the result arrives, not when this callback was
     * built. The result therefore goes to whatever function the state holds at that moment.
     */
    override fun onActivityResult(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val fn = (target as State<*>).value as Function1<Any?, *>
        fn(result)
    }

    override fun onResult(result: POBNetworkResult) {
        POBDeviceIpUpdaterService.b((target as POBDeviceIpUpdaterService), result)
    }

    override fun onSuccess(result: Any?) {
        AndroidAppSetIdDataSource.a((target as i), result)
    }

    override fun a() {
        VCCpt.i((target as VCCpt))
    }

    @Suppress("UNCHECKED_CAST")
    override fun a(drawable: Drawable) {
        gh2.a((target as t<Drawable>), drawable)
    }
}
