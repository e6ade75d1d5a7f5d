/*
 * A Runnable that carries one argument c and a case number b, and runs a single action on c chosen
 * by b. Most cases are one call. Case 8 brings up a blurred live video layer and starts its
 * playback. Case 16 cancels a pending handle and clears the transport's reference to it. Cases 19
 * and 20 swallow their exceptions so the runnable never throws from them.
 */
package androidx.media3.exoplayer.analytics

import android.os.Build
import android.view.TextureView
import android.widget.FrameLayout
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import com.amazon.device.ads.DTBAdMRAIDBannerController
import com.amazon.device.ads.DTBAdMRAIDInterstitialController
import com.android.client.AndroidSdk
import com.applovin.impl.c2_2
import com.applovin.impl.n8_2
import com.inmobi.media.Jj
import com.inmobi.media.ka_2
import com.moloco.sdk.internal.MolocoLogger
import com.pubmatic.sdk.common.OpenWrapSDKInitializer
import com.pubmatic.sdk.common.OpenWrapSDKInitializerImpl
import com.tp.adx.sdk.InnerBannerMgr
import io.appmetrica.analytics.impl.B0
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pubnative.lite.sdk.mraid.MRAIDView
import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity
import yads.cg3
import yads.fn
import yads.g60
import yads.pk_2
import yads.q95

/**
 * The constructor takes the argument first and the case second, so x0_2(obj, 3) runs case 3 on
 * obj.
 */
class x0_2(
    c: Any?,
    b: Int,
) : Runnable {
    @JvmField val b: Int = b
    @JvmField val c: Any? = c

    override fun run() {
        when (this.b) {
            0 -> {
                val collector = c as DefaultAnalyticsCollector
                val eventTime = collector.a()
                // The event is built from the same eventTime and sent before collector.g is
                // released.
                collector.f(eventTime, 1028, l0(eventTime, 1))
                collector.g.release()
            }
            1 -> (c as PreloadMediaSource).o()
            2 -> (c as AtomicBoolean).set(true)
            3 -> DTBAdMRAIDBannerController.p(c as DTBAdMRAIDBannerController?)
            4 -> DTBAdMRAIDInterstitialController.h(c as DTBAdMRAIDInterstitialController?)
            5 -> AndroidSdk.p0(c as qa.ReloadCallback?)
            6 -> c2_2.F(c as c2_2?)
            7 -> n8_2.c(c as n8_2?)
            8 -> {
                val background = c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.b
                // o is cleared on every run, even when the layer is not brought up.
                background.o = null
                // Bring up the live blurred layer only while attached and no player is set yet
                if (background.isAttachedToWindow && background.m == null) {
                    val factory = background.f
                    // A missing factory and a factory that returns null both end at the log below
                    // with m left null, so a later run can try again.
                    val player = if (factory != null) {
                        factory.invoke() as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.p_2?
                    } else {
                        null
                    }
                    if (player == null) {
                        MolocoLogger.info("BlurredVideoBg", "[blur] no live factory — gap stays black (API < 31?)")
                    } else {
                        background.m = player
                        // A player without a TextureView is still stored in m. m is then non-null,
                        // so later runs skip setup and this player never starts.
                        var textureView = player.g() as? TextureView
                        if (textureView == null) {
                            MolocoLogger.info("BlurredVideoBg", "[blur] live player has no TextureView — gap stays black")
                            textureView = null
                        } else {
                            val sdkInt = Build.VERSION.SDK_INT
                            MolocoLogger.info(
                                "BlurredVideoBg",
                                androidx.activity.a_2.g(StringBuilder("[blur] bringing up live layer (api="), sdkInt, ')'),
                            )
                            // Render effects exist only from API 31
                            if (sdkInt >= 31) {
                                // The blur radius is i divided by j. For example, i of 20 and j of
                                // 4 give 5 on both axes.
                                val radius = background.i / background.j
                                textureView.setRenderEffect(androidx.compose.ui.graphics.v.a(radius, radius))
                            }
                            textureView.alpha = 1.0f
                            // -1 is MATCH_PARENT, so the texture fills the background in both
                            // directions.
                            background.addView(textureView, FrameLayout.LayoutParams(-1, -1))
                            background.c(textureView)
                        }
                        // Playback is set up only once a TextureView is attached: the player gets
                        // b, seeks to q, then a() runs. The playback coroutine is launched only if
                        // scope n is set.
                        if (textureView != null) {
                            background.l = textureView
                            player.a(background.b)
                            player.seekTo(background.q)
                            background.a()
                            val scope = background.n
                            if (scope != null) {
                                scope.launch(
                                    block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.a_2(
                                        player,
                                        background,
                                        null,
                                    ) as suspend CoroutineScope.() -> Unit,
                                )
                            }
                        }
                    }
                }
            }
            9 -> OpenWrapSDKInitializerImpl.d(c as OpenWrapSDKInitializer.Listener?)
            10 -> cg3.a(c as g60?)
            11 -> fn.d(c as fn?)
            12 -> (c as pk_2).b()
            13 -> q95.a(c as q95?)
            14 -> (c as B0).o()
            15 -> {
                val callback = c as io.bidmachine.media3.exoplayer.b.a_2
                // I(3, false) is called only while the outer object's d flag is true; otherwise
                // the callback does nothing.
                if (callback.`this$0`.d) {
                    (callback.a as io.bidmachine.media3.exoplayer.b0.a_2).`this$0`.I(3, false)
                }
            }
            16 -> {
                val transport = c as io.grpc.internal.m_2
                val handle = transport.e
                if (handle != null) {
                    val task = handle.a
                    // The handle is acted on only when both the d and c flags on its task are
                    // false.
                    if (!task.d && !task.c) {
                        handle.a()
                    }
                }
                // d is cleared whether or not a handle existed.
                transport.d = null
            }
            17 -> MRAIDView.o(c as MRAIDView?)
            18 -> VastRewardedActivity.a(c as VastRewardedActivity?)
            19 -> {
                val manager = c as InnerBannerMgr
                try {
                    val bannerView = manager.i
                    if (bannerView != null) {
                        // i is nulled only after destroy returns. If destroy throws, the exception
                        // is swallowed and i stays set for another attempt.
                        bannerView.destroy()
                        manager.i = null
                    }
                } catch (ignored: Exception) {
                }
            }
            20 -> {
                val tracker: sc.c = c as sc.e
                try {
                    val mediaEvents = tracker.h
                    if (mediaEvents != null) {
                        // The third quartile is reported only when h is set, and f then records
                        // the event name. Any Throwable goes to hd.a_2.i instead of escaping.
                        mediaEvents.thirdQuartile()
                        tracker.f("onMediaThirdQuartile")
                    }
                } catch (t: Throwable) {
                    hd.a_2.i(t)
                }
            }
            // Any b other than 0..21 falls to the last branch.
            21 -> Jj.a(c as Jj?)
            else -> ka_2.a(c as Ref.ObjectRef<*>?)
        }
    }
}
