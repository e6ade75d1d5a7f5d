/*
 * Runs one action on target, chosen by kind; most branches cast and call a single method. Three
 * branches work inline. Kind 12 advances a side sheet settle step and may call itself again. Kind
 * 24 picks between two banner paths, using a counter kept on the manager. Kind 25 reports a media
 * midpoint. Any kind other than 0 to 25 falls to the last branch, which expects a Ref.ObjectRef.
 */
package app.callbacks

import androidx.customview.widget.ViewDragHelper

import com.amazon.device.ads.DTBAdMRAIDBannerController
import com.amazon.device.ads.DTBAdMRAIDInterstitialController
import com.android.client.AndroidSdk
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.y1
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.material.sidesheet.SideSheetBehavior
import com.iab.omid.library.appodeal.adsession.media.MediaEvents
import com.inmobi.media.ka_2
import com.ironsource.B2
import com.ironsource.He
import com.ironsource.af_2
import com.ironsource.i6_2
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.vb
import com.tp.adx.sdk.InnerBannerMgr
import com.tp.common.InnerImpressionUtils

import kotlin.jvm.internal.Ref

import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast

import yads.cg3
import yads.g84
import yads.om1
import yads.wl3

/**
 * Runnable that performs the action selected by [kind] on [target].
 */
class TaskRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as com.google.android.exoplayer2.ui.f).k()
            1 -> TestSuiteActivity.c(target as TestSuiteActivity)
            2 -> (target as io.bidmachine.media3.ui.e).k()
            3 -> (target as com.adsurge.adn.g.b).c()
            4 -> DTBAdMRAIDBannerController.r(target as DTBAdMRAIDBannerController)
            5 -> DTBAdMRAIDInterstitialController.l(target as DTBAdMRAIDInterstitialController)
            6 -> AndroidSdk.c0(target as String)
            7 -> (target as com.applovin.impl.a_2).b()
            8 -> MaxAdViewImpl.k(target as MaxAdViewImpl)
            9 -> com.applovin.impl.sdk.e.b(target as com.applovin.impl.sdk.e)
            10 -> y1.l(target as y1)
            11 -> MaxAdPlacer.c(target as MaxAdPlacer)
            12 -> {
                val settleTask = target as SideSheetBehavior.c
                // b is set false before the branch decides whether to call a again.
                settleTask.b = false
                val behavior = settleTask.`this$0`
                val dragHelper: ViewDragHelper? = behavior.j
                // Keep settling while the drag helper is still moving the sheet.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    // continueSettling(true) returns true while the sheet still has distance to
                    // travel, so a is called again with the same stored a for another step.
                    settleTask.a(settleTask.a)
                } else if (behavior.i == 2) {
                    behavior.f(settleTask.a)
                }
            }
            13 -> B2.Q(target as B2)
            14 -> He.k(target as af_2)
            15 -> i6_2.L(target as i6_2)
            16 -> vb.g(target as Class<*>)
            17 -> (target as com.monetization.ads.exo.source.dash.i).h()
            18 -> cg3.a(target as cg3)
            19 -> g84.c(target as g84)
            20 -> om1.a(target as om1)
            21 -> wl3.b(target as wl3)
            22 -> VastRewardedActivity.b(target as VastRewardedActivity)
            23 -> ViewControllerVast.d(target as ViewControllerVast)
            24 -> {
                val bannerMgr = target as InnerBannerMgr
                // Nothing happens unless h is set and n is false.
                if (bannerMgr.h != null && !bannerMgr.n) {
                    // c() runs if the view must be visible and InnerBannerMgr.a reports false, or
                    // if isCover is true, or if E after incrementing is still below getValidCount;
                    // otherwise h() runs. Because || short-circuits, E only grows when the first
                    // two tests fail. Example: valid count 3, E starting at 0, and the first two
                    // tests false. The first two runs leave E at 1 and 2 and call c(); the third
                    // makes E 3 and calls h().
                    if (InnerImpressionUtils.needViewVisible(bannerMgr.r) && !InnerBannerMgr.a(bannerMgr.h, bannerMgr.t)
                        || InnerImpressionUtils.isCover(bannerMgr.h, bannerMgr.r, bannerMgr.t.getW(), bannerMgr.t.getH())
                        || ++bannerMgr.E < InnerImpressionUtils.getValidCount(bannerMgr.r)
                    ) {
                        bannerMgr.c()
                    } else {
                        bannerMgr.h()
                    }
                }
            }
            25 -> {
                // The cast is to sc.e, but the value is held as sc.c.
                val tracker: sc.c = target as sc.e
                try {
                    val mediaEvents: MediaEvents? = tracker.h
                    if (mediaEvents != null) {
                        // Midpoint and f run only when h is set. Any error from them goes to
                        // hd.a_2.i and is not rethrown.
                        mediaEvents.midpoint()
                        tracker.f("onMediaMidpoint")
                    }
                } catch (e: Throwable) {
                    hd.a_2.i(e)
                }
            }
            else -> ka_2.b(target as Ref.ObjectRef<*>)
        }
    }
}
