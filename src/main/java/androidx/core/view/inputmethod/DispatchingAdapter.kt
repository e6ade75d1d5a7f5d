/*
 * Gathers many unrelated callback interfaces into one class, so that a single object built from a
 * delegate and an integer kind can act as any of them. Each interface method casts delegate to the
 * type its branch needs and either calls it or passes it to a static helper. Methods with several
 * branches compare kind with fixed values, and any kind that matches none of them falls through to
 * the last branch. A delegate whose type does not fit the chosen branch makes the cast throw
 * ClassCastException.
 */
package androidx.core.view.inputmethod

import android.content.ClipData
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.media3.common.Player
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import com.applovin.shadow.okhttp3.Call
import com.applovin.shadow.okhttp3.EventListener
import com.applovin.shadow.okhttp3.internal.Util
import com.google.android.exoplayer2.b0
import com.google.android.exoplayer2.f1
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.inmobi.media.V1
import com.vungle.ads.internal.platform.c
import deferred.DeferredValue
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.location.impl.r_2
import io.bidmachine.AdResponse
import io.bidmachine.BidToken
import io.bidmachine.NetworkAdUnit
import io.bidmachine.media3.exoplayer.t0
import lazylog.LogMessage
import mediation.WaterfallLoader
import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity
import net.pubnative.lite.sdk.mraid.MRAIDView
import supplier.ValueSupplier

/**
 * Shared callback implementation: [kind] selects which wrapped callback runs for [delegate].
 */
class DispatchingAdapter(@JvmField val delegate: Any?, @JvmField val kind: Int) :
    InputConnectionCompat.OnCommitContentListener,
    OnSuccessListener<Any?>,
    ListenerSet.Event<Any?>,
    DeferredValue.Source,
    ValueSupplier,
    LogMessage.Supplier,
    MRAIDView.OnExpandCreativeFailListener,
    FunctionWithThrowable<Any?, Any?>,
    EventListener.Factory,
    okhttp3.EventListener.Factory {

    /**
     * Turns committed input-method content into a ContentInfoCompat and offers it to delegate,
     * which must be a View.
     */
    override fun onCommitContent(
        compat: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        var opts: Bundle? = opts
        // True only on API 25 or later when the grant-read flag bit is set. In that case the read
        // permission has to be requested before the content URI is used.
        val lacksPermission =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 &&
                ((flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0)
        if (lacksPermission) {
            try {
                compat.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // Returning false reports the content as rejected, and nothing is delivered to the
                // view.
                return false
            }
            val unwrappedParcelable = compat.unwrap() as Parcelable?
            if (opts == null) {
                opts = Bundle()
            } else {
                // Copying the caller's Bundle keeps the extra added below out of the caller's own
                // object.
                opts = Bundle(opts)
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", unwrappedParcelable)
        }
        val uriClip = ClipData(compat.getDescription(), ClipData.Item(compat.getContentUri()))

        val payload = ContentInfoCompat.Builder(uriClip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        payload.setLinkUri(compat.getLinkUri())
        payload.setExtras(opts)
        // performReceiveContent returns whatever part of the content the view did not consume, so
        // null means everything was accepted and true is returned.
        return ViewCompat.performReceiveContent(delegate as View, payload.build()) == null
    }

    /**
     * kind 2 sends the CueGroup delegate to onCues. kind 3 sends the P value of the delegate's
     * outer object to onMediaMetadataChanged. Every other kind sends the result of the delegate's
     * l() to onIsPlayingChanged.
     */
    override fun invoke(listener: Any) {
        if (this.kind != 2) {
            if (this.kind != 3) {
                (listener as io.bidmachine.media3.common.b0.c).onIsPlayingChanged((delegate as t0).l())
                return
            }
            (listener as f1.c).onMediaMetadataChanged((delegate as b0.b).outer.P)
            return
        }
        (listener as Player.Listener).onCues(delegate as CueGroup)
    }

    /**
     * The two create overloads serve EventListener.Factory interfaces from two different packages.
     * Each one hands delegate and the call to the Util.a of its own package.
     */
    override fun create(call: Call): EventListener {
        return Util.a(delegate as EventListener?, call)
    }

    override fun create(call: okhttp3.Call): okhttp3.EventListener {
        return okhttp3.internal.Util.a(delegate as okhttp3.EventListener?, call)
    }

    override fun onExpandFailed() {
        AdFeedbackActivity.a(delegate as AdFeedbackActivity?)
    }

    /**
     * kind 7 gives "BidTokenId - " followed by the token id. kind 11 gives an interstitial failure
     * text that includes the network ad unit id. kind 13 gives a missing-animation text. kind 5
     * gives whatever AdResponse.f returns. Any other kind gives the waterfall success text built
     * from the loader's name.
     */
    override fun get(): Any? {
        if (this.kind != 5) {
            if (this.kind != 7) {
                if (this.kind != 11) {
                    if (this.kind != 13) {
                        return "(" + (this.delegate as WaterfallLoader).name + ") onWaterfallRequestSuccess"
                    }
                    return "Not found animation effect name - " + (this.delegate as String)
                } else {
                    return "Fail to load interstitial (Can't find reserved GAMAd by network ad unit id - " +
                        (this.delegate as NetworkAdUnit).getId() +
                        ")"
                }
            }
            return "BidTokenId - " + (this.delegate as BidToken).getId()
        }
        return AdResponse.f(this.delegate as AdResponse?)
    }

    override fun apply(locationManager: Any?): Any? {
        return r_2.a(this.delegate as r_2?, locationManager as LocationManager?)
    }

    /**
     * kind 1 treats delegate as a one-argument Kotlin function and calls it with id. kind 4 passes
     * id, cast to AppSetIdInfo, to c.a. Every other kind passes it to V1.a.
     */
    override fun onSuccess(id: Any?) {
        if (this.kind != 1) {
            if (this.kind != 4) {
                V1.a(
                    this.delegate as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.a_2?,
                    id
                )
                return
            }
            c.a(this.delegate as c?, id as AppSetIdInfo?)
            return
        }
        (this.delegate as Function1<Any?, Unit>).invoke(id)
    }

}
