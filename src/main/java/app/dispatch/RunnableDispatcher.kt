/*
 * Runs one of many deferred actions on a single target object, with the integer type chosen at
 * construction picking which branch casts the target and what is done with it. Most branches hand
 * the target to one static or instance call on its own class. A few hold the logic inline: types 1
 * and 5 rebalance child views between a main row and an overflow container by measured size, type
 * 2 builds an ad result and reports it, type 11 persists a joined list, type 13 extracts and blurs
 * a video frame, and type 19 runs a request and reports failures. A target whose class doesn't
 * match its type fails with a ClassCastException when run.
 */
package app.dispatch

import app.ads.AdRequestUtils
import app.ads.AdWrapper.Holder
import bidmachine.ads.AdResult
import com.adsurge.adn.P.h_2
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.amazon.device.ads.DTBAdRequest
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.facebook.login.DeviceAuthDialog
import com.google.android.exoplayer2.l1_2
import com.google.android.exoplayer2.ui.f
import com.google.android.gms.ads.BaseAdView
import com.google.firebase.messaging.z
import com.inmobi.media.kb
import com.norvomex.base.test.view.FloatingButton
import com.tp.adx.sdk.ui.InnerActivity
import com.tp.adx.sdk.util.BitmapUtil
import com.tp.adx.sdk.util.InnerLog
import com.vungle.ads.internal.executor.j_2
import io.bidmachine.NetworkRegistry
import io.bidmachine.NetworkRegistryCallback
import io.bidmachine.media3.ui.e
import io.bidmachine.protobuf.Waterfall
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.view.View
import androidx.media3.ui.LegacyPlayerControlView
import net.pubnative.lite.sdk.mraid.MRAIDView
import net.pubnative.lite.sdk.rewarded.viewModel.VastRewardedViewModel
import tracking.RequestTask
import yads.mw4
import yads.nw4
import yads.wl3

/**
 * Both fields are fixed at construction, so each instance always runs the same branch on the same
 * target; types 0 to 21 each have a branch and any other value falls to the last one.
 */
class RunnableDispatcher(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            1 -> {
                (target as f).also { po ->
                    val l = po.f ?: return
                    // Either container missing means there is nothing to rebalance, so the run
                    // ends here.
                    val overflow = po.g ?: return
                    val anchor = po.a
                    // w is the anchor's inner width, the budget that the summed sizes must fit
                    // into.
                    val w = anchor.width - anchor.paddingLeft - anchor.paddingRight
                    // Every overflow child but the last goes back to the front of l; taking the
                    // second-to-last each pass and inserting at index 0 keeps their order, so
                    // overflow [A, B, C, X] leaves l starting A, B, C and overflow holding only X.
                    while (overflow.childCount > 1) {
                        val v = overflow.getChildAt(overflow.childCount - 2)
                        overflow.removeViewAt(overflow.childCount - 2)
                        l.addView(v, 0)
                    }
                    val btn = po.k
                    // The button starts hidden so the first measurement is taken without it.
                    btn?.visibility = View.GONE
                    var total = f.c(po.i)
                    // The total is the size f.c gives for po.i plus every child of l except its
                    // last.
                    for (i in 0 until l.childCount - 1) total += f.c(l.getChildAt(i))
                    // When everything fits, no view is moved; only the animation is restarted,
                    // cancelling q first, and only if the indicator is visible and r isn't already
                    // running.
                    if (total <= w) {
                        val indicator = po.h
                        if (indicator?.visibility == View.VISIBLE && !po.r.isStarted) {
                            po.q.cancel()
                            po.r.start()
                        }
                        return
                    }
                    // Otherwise the button is shown and counted, then children are taken from the
                    // front of l until the total fits. Example: w 300, po.i 50 and three children
                    // of 100 give 350; a 40 button makes 390, and removing the first child leaves
                    // 290, so only one view moves.
                    btn?.visibility = View.VISIBLE
                    if (btn != null) total += f.c(btn)
                    val moved = mutableListOf<View>()
                    for (i in 0 until l.childCount - 1) {
                        val child = l.getChildAt(i)
                        total -= f.c(child)
                        moved += child
                        // If the total still doesn't fit, every child except l's last is moved.
                        if (total <= w) break
                    }
                    if (moved.isNotEmpty()) {
                        l.removeViews(0, moved.size)
                        for (v in moved) {
                            // Each moved view is inserted before overflow's last child, keeping
                            // their order.
                            overflow.addView(v, overflow.childCount - 1)
                        }
                    }
                }
            }

            // Same rebalancing as type 1, applied to an e target and measured with e.c.
            5 -> {
                (target as e).also { po ->
                    val l = po.f ?: return
                    val overflow = po.g ?: return
                    val anchor = po.a
                    val w = anchor.width - anchor.paddingLeft - anchor.paddingRight
                    while (overflow.childCount > 1) {
                        val v = overflow.getChildAt(overflow.childCount - 2)
                        overflow.removeViewAt(overflow.childCount - 2)
                        l.addView(v, 0)
                    }
                    val btn = po.k
                    btn?.visibility = View.GONE
                    var total = e.c(po.i)
                    for (i in 0 until l.childCount - 1) total += e.c(l.getChildAt(i))
                    if (total <= w) {
                        val indicator = po.h
                        if (indicator?.visibility == View.VISIBLE && !po.r.isStarted) {
                            po.q.cancel()
                            po.r.start()
                        }
                        return
                    }
                    btn?.visibility = View.VISIBLE
                    if (btn != null) total += e.c(btn)
                    val moved = mutableListOf<View>()
                    for (i in 0 until l.childCount - 1) {
                        val child = l.getChildAt(i)
                        total -= e.c(child)
                        moved += child
                        if (total <= w) break
                    }
                    if (moved.isNotEmpty()) {
                        l.removeViews(0, moved.size)
                        for (v in moved) {
                            overflow.addView(v, overflow.childCount - 1)
                        }
                    }
                }
            }

            2 -> {
                (target as Holder).also { holder ->
                    val ad = holder.wrapper
                    var price: Waterfall.Result.EstimatedPrice? = null
                    var json: String? = null
                    // Both values stay null when the wrapper has no ad view.
                    ad.adView?.let { adView: BaseAdView ->
                        val names = arrayOf("zza", "zzj", "zza", "a", "a", "k", "ae")
                        price = AdRequestUtils.parseEstimatedPrice(adView, names)
                        val info = adView.responseInfo
                        json = info?.toString()
                    }
                    // A result object is made only when at least one value was found; otherwise
                    // null is stored and reported.
                    val result = if (price != null || json != null) AdResult(price, json) else null
                    // The result is stored on the wrapper before the callback runs, so the
                    // callback can also read it from the wrapper.
                    ad.setResult(result)
                    holder.callback.onResult(ad, result)
                }
            }

            0 -> (target as h_2).b()

            10 -> {
                (target as l1_2).c()
            }

            18 -> {
                VastRewardedViewModel.a(target as VastRewardedViewModel)
            }

            19 -> {
                target as RequestTask
                try {
                    // Any Throwable from the request is caught here instead of escaping the
                    // runnable.
                    target.execute(target.request)
                } catch (e: Throwable) {
                    val message = e.message
                    // Failure is reported only when there is a callback, and then only if its
                    // listener is set; code 2 goes with the exception message, which may be null.
                    if (null != target.callback) {
                        InnerLog.d("request start error")
                        target.callback.listener?.onFailed(
                            2,
                            message
                        )
                    }
                }
            }

            3 -> {
                (target as LegacyPlayerControlView).f()
            }

            11 -> {
                val s = target as z
                // Holding the lock on s.d keeps the list from changing while it is joined and
                // written.
                synchronized(s.d) {
                    // The joined string is stored under key s.b and committed before the lock is
                    // released.
                    s.a.edit().putString(
                        s.b,
                        buildString {
                            // Each item is followed by the separator s.c, including the last one:
                            // items x and y with separator , give x,y, as the stored text.
                            for (item in s.d) {
                                append(item)
                                append(s.c)
                            }
                        }
                    ).commit()
                }
            }

            4 -> {
                com.vungle.ads.internal.omsdk.c.a(target as com.vungle.ads.internal.omsdk.c)
            }

            12 -> {
                val b = target as FloatingButton
                FloatingButton.dispatchLongPress(b)
            }

            6 -> {
                DTBAdRequest.a(target as DTBAdRequest)
            }

            9 -> {
                val dl = target as DeviceAuthDialog
                dl.h()
            }

            20 -> {
                val ac = target as ApsInterstitialActivity
                ApsInterstitialActivity.b(ac)
            }

            7 -> {
                val adImplementation =
                    target as com.applovin.impl.adview.a_2
                com.applovin.impl.adview.a_2.k(adImplementation)
            }

            8 -> {
                AppLovinNativeAdImpl.t(target as AppLovinNativeAdImpl)
            }

            13 -> {
                val bl = InnerActivity.m0
                val activity = target as InnerActivity
                try {
                    // A finishing activity gets no frame work at all.
                    if (activity.isFinishing) return
                    // A null d or a null file URL becomes empty, which skips the extraction below.
                    val mediaUrl = activity.d?.diskMediaFileUrl ?: ""
                    var bmp: Bitmap? = null
                    if (!TextUtils.isEmpty(mediaUrl)) {
                        val retriever = MediaMetadataRetriever()
                        // The retriever is released in finally, so it is freed even when
                        // setDataSource throws.
                        try {
                            retriever.setDataSource(mediaUrl)
                            // frameAtTime can be null, in which case nothing is blurred or posted.
                            bmp = retriever.frameAtTime
                        } finally {
                            retriever.release()
                        }
                    }
                    if (null != bmp) {
                        activity.f0 = BitmapUtil.blurBitmap(activity, bmp)
                        // The UI-thread update is posted only when blurring produced a bitmap,
                        // which is kept in f0.
                        if (null != activity.f0) {
                            activity.runOnUiThread(androidx.activity.m_2(activity, 12))
                        }
                    }
                } catch (t: Throwable) {
                    // Any failure, whether from the retriever or the blur, is printed and the run
                    // ends without rethrowing.
                    t.printStackTrace()
                }
            }

            16 -> {
                NetworkRegistry.b(target as NetworkRegistryCallback)
            }

            14 -> {
                mw4.a(target as nw4)
            }

            21 -> {
                kb.a(target as kb)
            }

            15 -> {
                wl3.a(target as wl3)
            }

            17 -> {
                MRAIDView.e(target as MRAIDView)
            }

            else -> {
                // Any type outside 0 to 21 lands here, so its target must be a j_2.
                j_2.b(target as j_2)
            }
        }
    }
}
