/*
 * A Runnable that captures an object c and a selector b. Running it casts c to the type of the
 * chosen branch, makes one call with it and discards any result. Most branches pass c as the only
 * argument to a method named on a class. Branch 4 calls notifyDataSetChanged on c itself, and
 * branch 12 works on a field of c. Any selector other than 0 to 14 reaches the last branch.
 */
package androidx.room

import com.amazon.device.ads.DTBAdMRAIDBannerController
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.n4_2
import com.applovin.impl.q3_2
import com.applovin.impl.sdk.l_2
import com.facebook.internal.FacebookWebFallbackDialog
import com.ironsource.Db
import com.ironsource.lb
import com.norvomex.appsflyer.AppsflyerTrack
import com.norvomex.remote.RemoteConfig
import com.norvomex.remote.RemoteConfigService
import com.unity3d.ads.core.domain.InternalLoadListener
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader
import com.unity3d.services.ads.UnityAdsImplementation
import com.vungle.ads.internal.presenter.r_2
import io.bidmachine.iab.mraid.MraidWebViewController
import io.bidmachine.iab.mraid.p0_2
import net.pubnative.lite.sdk.interstitial.viewModel.VastInterstitialViewModel
import net.pubnative.lite.sdk.mraid.MRAIDView
import app.media.i0

/** Runnable bound to [c], whose body is selected by [b]. */
class p_2(@JvmField val c: Any?, @JvmField val b: Int) : Runnable {
    override fun run() {
        when (b) {
            0 -> `RoomTrackingLiveData$observer$1`.a(c as RoomTrackingLiveData)
            1 -> DTBAdMRAIDBannerController.j(c as DTBAdMRAIDBannerController)
            2 -> MaxFullscreenAdImpl.n(c as MaxFullscreenAdImpl)
            3 -> n4_2.t(c as n4_2)
            4 -> (c as q3_2).notifyDataSetChanged()
            5 -> l_2.k(c as l_2)
            6 -> FacebookWebFallbackDialog.g(c as FacebookWebFallbackDialog)
            7 -> lb.j(c as lb)
            8 -> AppsflyerTrack.sendNextEvent(c as AppsflyerTrack)
            // Only this branch casts c to a nullable type, so a null callback reaches
            // dispatchNullCallback instead of failing the cast.
            9 -> RemoteConfig.dispatchNullCallback(c as RemoteConfigService.AbDataCallback?)
            10 -> UnityAdsImplementation.a(c as InternalLoadListener)
            11 -> r_2.c(c as r_2)
            12 -> {
                val controller = c as MraidWebViewController
                val mraidWebView: p0_2 = controller.d_3
                // i0.j receives the web view before destroy is called, so it never gets a
                // destroyed view.
                i0.j(mraidWebView)
                mraidWebView.destroy()
            }

            13 -> VastInterstitialViewModel.a(c as VastInterstitialViewModel)
            14 -> MRAIDView.j(c as MRAIDView)
            else -> RewardedAdLoader.b(c as Db)
        }
    }
}
