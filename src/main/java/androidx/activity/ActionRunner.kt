/*
 * Runs one deferred action on a target object, chosen by the integer kind fixed at construction,
 * so a single Runnable type can be posted for many unrelated callbacks. Each branch casts target
 * to the type its kind expects, so a mismatched type throws ClassCastException. Branches that use
 * a non-null cast or !! also throw when target is null. Any kind outside 0 to 18, negative values
 * included, falls to the final t2_2.d branch.
 */
package androidx.activity

import android.content.SharedPreferences
import android.graphics.SurfaceTexture
import android.view.Surface

import androidx.core.widget.ContentLoadingProgressBar
import androidx.media3.ui.LegacyPlayerControlView

import adview.AdViewController

import com.amazon.device.ads.DTBAdMRAIDBannerController
import com.android.client.AndroidSdk
import com.applovin.impl.j0
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.z1_2
import com.inmobi.media.t2_2
import com.pubmatic.sdk.common.cache.POBCacheManager
import com.tp.adx.sdk.ui.InnerActivity

import io.appmetrica.analytics.impl.Ib

import net.pubnative.lite.sdk.mraid.MRAIDView

import qa.GameServices
import auth.LoginCallback

import operations.PendingOperations

import app.video.VideoSurfaceView

class ActionRunner(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> ComponentDialog.a(this.target as ComponentDialog?)
            1 -> {
                // The c and b fields are reset before the visibility change, so the bar and its
                // fields are updated in one posted step.
                val progressBar = this.target as ContentLoadingProgressBar
                progressBar.c = false
                progressBar.b = -1L
                progressBar.setVisibility(8)
            }
            2 -> (this.target as LegacyPlayerControlView).hide()
            3 -> DTBAdMRAIDBannerController.k(this.target as DTBAdMRAIDBannerController?)
            4 -> AndroidSdk.f(this.target as String?)
            5 -> AndroidSdk.v(this.target as LoginCallback?)
            // commit() writes synchronously on whichever thread runs this Runnable, unlike
            // apply().
            6 -> (this.target as SharedPreferences.Editor).commit()
            7 -> j0.m(this.target as j0?)
            8 -> MaxAdViewImpl.n(this.target as MaxAdViewImpl?)
            9 -> z1_2.C(this.target as z1_2?)
            10 -> (this.target as GameServices?)!!.onPlatformsInitialized()
            11 -> POBCacheManager.g(this.target as POBCacheManager?)
            12 -> {
                val ia = this.target as InnerActivity?
                ia!!.s.setImageBitmap(ia.f0)
            }
            13 -> {
                val surfaceView = this.target as VideoSurfaceView
                val surface: Surface? = surfaceView.surface
                // Listeners are told of the release only when a surface exists, and before the
                // texture and surface are released, so they are called while the surface is still
                // valid.
                if (surface != null) {
                    for (listener in surfaceView.listeners) {
                        listener.onSurfaceReleased()
                    }
                }
                val surfaceTexture: SurfaceTexture? = surfaceView.surfaceTexture
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // Nulling both fields makes a second run a no-op: there are no listener calls and
                // no second release.
                surfaceView.surfaceTexture = null
                surfaceView.surface = null
            }
            14 -> {
                val operations = this.target as PendingOperations
                synchronized(operations.lock) {
                    if (!operations.shutDown) {
                        // Each run records one completion. For example, pendingCount 1 becomes 0
                        // and calls complete(), while 0 becomes -1 and stores an
                        // IllegalStateException instead. Once shutDown is set, nothing changes.
                        val remaining = --operations.pendingCount
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                // More completions than pending operations.
                                val error = IllegalStateException()
                                // JVM monitors are reentrant, so taking the same lock again inside
                                // the outer block does not deadlock.
                                synchronized(operations.lock) {
                                    operations.pendingException = error
                                }
                            } else {
                                operations.complete()
                            }
                        }
                    }
                }
            }
            15 -> (this.target as sg.bigo.ads.h1.d).c()
            16 -> Ib.a(this.target as Ib)
            17 -> {
                val mva = this.target as AdViewController
                // The callback is optional, and with none set the run does nothing.
                if (mva.callback != null) {
                    mva.callback!!.handle(mva)
                }
            }
            18 -> {
                val mraidView = this.target as MRAIDView?
                mraidView!!.close()
            }
            else -> t2_2.d(this.target as t2_2?)
        }
    }
}
