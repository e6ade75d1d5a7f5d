/*
 * Adapts one held target object to many callback and listener interfaces, so that a single small
 * object can be registered wherever any of them is expected. The constructor stores the target in
 * `c` and a kind number in `b`. Most methods cast `c` to the type that method expects and forward
 * to it. `invoke` and `get_2` serve several interfaces and use `b` to pick their branch. The HTTP
 * method sends a gzip-compressed JSON POST and turns every outcome into a status, an optional
 * redirect URL and a next-request delay.
 */
package androidx.credentials.playservices

import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.source.preload.PreloadManagerListener
import androidx.media3.exoplayer.source.preload.PreloadMediaSource

import c3.s

import c5.q_2

import com.applovin.impl.j5_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.google.android.exoplayer2.d1
import com.google.android.exoplayer2.f1
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.components.d
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import net.pubnative.lite.sdk.api.RequestManager
import net.pubnative.lite.sdk.models.AdRequest
import net.pubnative.lite.sdk.models.AdRequestFactory

import oi.b

import v7.c

import yads.d03
import yads.d24
import yads.gn
import yads.rw1
import yads.v40
import yads.vl4
import yads.x14

import mediation.WaterfallLoader

/**
 * Nothing checks at construction that the target fits the interface being used. Each method casts
 * `c` unchecked, so calling a method whose expected target type differs from what was stored
 * throws ClassCastException.
 */
class f(target: Any?, kind: Int) : OnFailureListener, SimpleBasePlayer.PositionSupplier, ListenerSet.Event<Any?>,
    i3.a_2, Function<Any?, Any?>, q_2.a_2, d, ActivityResultCallback<Any?>,
    com.mbridge.msdk.config.component.info.provider.listener.a_2, d03, v40, b, AdRequestFactory.Callback {
    /**
     * Kind selector read only by `invoke` and `get_2`; every other method ignores it.
     */
    @JvmField
    val b: Int = kind

    @JvmField
    val c: Any? = target

    override fun a(map: Map<*, *>?) {
        com.mbridge.msdk.config.component.info.provider.a_2.a(
            c as com.mbridge.msdk.config.component.info.provider.a_2,
            map,
        )
    }

    override fun apply(value: Any?): Any? {
        return AppLovinNativeAdImpl.v(
            c as e,
            value as j5_2,
        )
    }

    /**
     * The result always carries the HTTP status, a URL only for redirects, and a delay in
     * milliseconds parsed from a 200 response body; every other path reports 0. Failures that
     * happen while opening the connection or writing the body do not propagate. They come back as
     * synthetic 500 or 400 statuses instead.
     */
    @Throws(IOException::class)
    override fun b(backendRequest: Any?): b3.b.b_2 {
        val request = backendRequest as b3.b.a_2
        val backend = c as b3.b
        val url: URL = request.a
        val tag: String = h3.a_2.c("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection: HttpURLConnection =
            request.a.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend's `g_3` field.
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(backend.g_3)
        connection.setDoOutput(true)
        // Redirects are not followed here, so a 301, 302 or 307 reaches the redirect branch below
        // and the caller receives the Location URL.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val keyValue: String? = request.c
        // The API key header is sent only when the request carries one; a null key means the
        // header is absent.
        if (keyValue != null) {
            connection.setRequestProperty("X-Goog-Api-Key", keyValue)
        }
        try {
            connection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    // Writes the request body as JSON with the backend's encoder settings.
                    val encoder = backend.a
                    val body = request.b
                    val writer = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    val config = encoder.a
                    val jsonWriter = x7.f(writer, config.a, config.b, config.c, config.d)
                    jsonWriter.h(body)
                    jsonWriter.j()
                    // This flushes the writer held by the JSON writer so that buffered text
                    // reaches the gzip stream before `use` closes that stream and writes its
                    // trailer.
                    jsonWriter.b.flush()
                }
            }
        } catch (e: ConnectException) {
            h3.a_2.b(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e,
            )
            return b3.b.b_2(500, null, 0L)
        } catch (e2: UnknownHostException) {
            h3.a_2.b(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e2,
            )
            return b3.b.b_2(500, null, 0L)
        } catch (e3: c) {
            h3.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e3)
            return b3.b.b_2(400, null, 0L)
        } catch (e4: IOException) {
            h3.a_2.b(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e4,
            )
            return b3.b.b_2(400, null, 0L)
        }
        // Reading the response code only after the body is fully written and closed makes the
        // request actually complete.
        val responseCode: Int = connection.getResponseCode()
        val statusTag: String = h3.a_2.c("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        val headerField: String? = connection.getHeaderField("Content-Type")
        h3.a_2.a(headerField, "CctTransportBackend", "Content-Type: %s")
        val contentEncoding: String? = connection.getHeaderField("Content-Encoding")
        h3.a_2.a(contentEncoding, "CctTransportBackend", "Content-Encoding: %s")
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location: String? = connection.getHeaderField("Location")
            return b3.b.b_2(responseCode, URL(location), 0L)
        }
        // Any other non-200 status, for example 404 or 503, is returned as is, with no URL and a
        // delay of 0, and the body is never read.
        if (responseCode != 200) {
            return b3.b.b_2(responseCode, null, 0L)
        }
        return connection.getInputStream().use { inputStream ->
            val stream =
                if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
            stream.use { responseStream ->
                val nextRequestMillis = s.a(BufferedReader(InputStreamReader(responseStream))).a
                b3.b.b_2(responseCode, null, nextRequestMillis)
            }
        }
    }

    /**
     * Acts as a component factory that ignores the container and returns the stored target every
     * time.
     */
    override fun create(container: com.google.firebase.components.b?): Any? {
        return c
    }

    override fun e() {
        vl4.a(c as gn)
    }

    override fun get(): Long {
        return (c as Player).getTotalBufferedDuration()
    }

    /**
     * Kind 2 reports the stored state's play-when-ready and playback state, kind 3 reports the
     * completed preload's media item, and kind 6 reports the stored object's `f` as the player
     * error. Every other kind goes to `rw1.b`.
     */
    override fun invoke(value: Any) {
        when (b) {
            2 -> {
                val listener = value as Player.Listener
                val state = c as SimpleBasePlayer.State
                listener.onPlayerStateChanged(state.playWhenReady, state.playbackState)
            }
            3 -> (value as PreloadManagerListener).onCompleted((c as PreloadMediaSource).getMediaItem())
            6 -> {
                val eventListener = value as f1.c
                eventListener.onPlayerErrorChanged((c as d1).f)
            }
            else -> rw1.b(c as x14, value as d24)
        }
    }

    /**
     * The activity result is unwrapped, but what happens next does not depend on it: `a()` is
     * always called on the target activity's `l`.
     */
    override fun onActivityResult(value: Any?) {
        val result = value as ActivityResult
        val installer = (c as MraidActivity).l
        result.getResultCode()
        installer.a()
    }

    override fun onFailure(e: Exception) {
        HiddenActivity.`$r8$lambda$piSmIePRzcbBAl0LmfpYTsqgRKc`(c as HiddenActivity, e)
    }

    override fun onRequestCreated(value: AdRequest?) {
        RequestManager.a(c as RequestManager, value)
    }

    /**
     * This builds log text. For kind 12, with `d` = "X" and `e` = "Y" it returns "X (Y) - Header
     * bidding collect finished". Kind 13 delegates. Any other kind gives "(<loader name>) Loading
     * completed".
     */
    override fun get_2(): Any? {
        return when (b) {
            12 -> {
                val collector = c as id.i.a_2
                "${collector.d} (${collector.e}) - Header bidding collect finished"
            }
            13 -> io.bidmachine.AdRequest.m(c as mi.a_2)
            else -> "(${(c as WaterfallLoader).name}) Loading completed"
        }
    }
}
