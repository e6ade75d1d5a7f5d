/*
 * Runs one action on the target, and the kind given at construction picks the action. Each branch
 * casts the target to the type it expects. Kinds 0 to 16 each have their own branch, and every
 * other kind goes to a static executor helper.
 */
package androidx.activity

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.ui.DefaultTimeBar
import com.adsurge.adn.g.b
import com.amazon.device.ads.DTBAdMRAIDInterstitialController
import com.android.client.AndroidSdk
import com.applovin.impl.sdk.e
import com.iab.omid.library.appodeal.adsession.media.MediaEvents
import com.inmobi.media.t2_2
import com.ironsource.i6_2
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import io.appmetrica.analytics.coreutils.internal.buffering.DeferredBatchExecutor
import java.util.Timer
import kotlinx.coroutines.Job

public class j_2(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    public override fun run() {
        when (kind) {
            0 -> {
                val activity = target as ComponentActivity
                // Back press can fail after the state is saved or without a fragment host; those two failures are ignored.
                try {
                    ComponentActivity.`access$onBackPressed$s1027565324`(activity)
                } catch (exception: IllegalStateException) {
                    // Only this exact message is swallowed, and any other IllegalStateException is
                    // rethrown.
                    if (exception.message != "Can not perform this action after onSaveInstanceState") {
                        throw exception
                    }
                } catch (exception: NullPointerException) {
                    if (exception.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") {
                        throw exception
                    }
                }
            }
            1 -> ProcessLifecycleOwner.a(target as ProcessLifecycleOwner?)
            2 -> {
                DefaultTimeBar.DEFAULT_BAR_HEIGHT_DP
                (target as DefaultTimeBar).d(false)
            }
            3 -> {
                // With a null target, nothing is cancelled.
                val job = target as Job?
                job?.cancel(null)
            }
            4 -> TestSuiteActivity.i(target as TestSuiteActivity?)
            5 -> (target as b).b()
            6 -> DTBAdMRAIDInterstitialController.f(target as DTBAdMRAIDInterstitialController?)
            7 -> AndroidSdk.u0(target as String?)
            8 -> com.applovin.impl.adview.a_2.t(target as com.applovin.impl.adview.a_2?)
            9 -> e.c(target as e?)
            10 -> i6_2.V(target as i6_2?)
            11 -> {
                val controller = target as gg.j_2
                gg.j_2.D
                controller.f()
                // The timer is cancelled and cleared only when v is set. Clearing it means a
                // second run does not cancel it again.
                if (controller.v) {
                    val timer: Timer? = controller.l
                    timer?.cancel()
                    controller.l = null
                }
            }
            12 -> (target as com.monetization.ads.exo.source.dash.i).f()
            13 -> {
                val source = target as jg.f
                val listener: hg.a_2? = source.n
                // With no listener set, the source is not reported.
                listener?.c(source)
            }
            14 -> DeferredBatchExecutor.c(target as DeferredBatchExecutor?)
            15 -> {
                val session = target as sc.e
                try {
                    session.l0()
                    val mediaEvents: MediaEvents? = session.h
                    // Completion is recorded and named only when media events exist. Any
                    // Throwable, including one from l0, goes to hd.a_2.i, so this kind never
                    // throws out of run.
                    if (mediaEvents != null) {
                        mediaEvents.complete()
                        session.f("onMediaCompleted")
                    }
                } catch (exception: Throwable) {
                    hd.a_2.i(exception)
                }
            }
            16 -> t2_2.c(target as t2_2?)
            else -> com.vungle.ads.internal.executor.j_2.c(target as com.vungle.ads.internal.executor.j_2?)
        }
    }
}
