/*
 * Like its sibling class, this one wraps a target in `c_3` and a kind in `b_4`, forwarding each
 * callback by casting the target, and branches on the kind where one method serves several
 * interfaces. Its largest method runs a fixed pipeline. It reads a binary weights file into named
 * float tensors, renames them through a static mapping, and builds a model from them. Then, for
 * each config in the target list, it either downloads that config's rule file or hands an existing
 * one to a per-config listener. Any failure in the first three stages yields null and stops the
 * pipeline quietly, with no rule files processed.
 */
package androidx.credentials.playservices

import android.location.LocationManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet

import c5.q_2

import com.applovin.impl.j5_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.u4_2
import com.applovin.mediation.adapter.MaxAdapter
import com.google.android.exoplayer2.f1
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.tasks.OnFailureListener
import com.ironsource.W6
import com.ironsource.a7_2
import com.ironsource.sdk.controller.v
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.pubmatic.sdk.video.player.POBMuteButton
import com.pubmatic.sdk.video.player.POBVideoPlayerController

import i2.c

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.location.impl.u
import io.bidmachine.AdResponse
import io.bidmachine.BidToken
import io.bidmachine.NetworkAdUnit
import io.bidmachine.media3.common.b0
import io.bidmachine.media3.exoplayer.t0
import io.bidmachine.protobuf.rendering.Rendering

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays

import kotlin.text.Charsets

import net.pubnative.lite.sdk.contentinfo.AdFeedbackView
import net.pubnative.lite.sdk.mraid.MRAIDView
import net.pubnative.lite.sdk.rewarded.viewModel.VastRewardedViewModel
import net.pubnative.lite.sdk.vpaid.CloseButtonListener

import oi.b

import org.json.JSONObject

import yads.p02

import bidmachine.ads.a0_2

import zd.o_2

/**
 * As in the sibling class, every method casts `c_3` without checks, so the stored target must
 * match the interface method that will be invoked.
 */
class i(target: Any?, kind: Int) : OnFailureListener, ListenerSet.IterationFinishedEvent<Any?>,
    MaxAdapter.OnCompletionListener, Function<Any?, Any?>, q_2.a_2, a7_2, com.norvomex.core.abtest.AbManager.AbLoadCallback,
    ActivityResultCallback<Any?>, POBMuteButton.MuteStateChangeListener, p02, h2.g.a_2, b, o_2.a_2,
    MRAIDView.OnExpandCreativeFailListener, CloseButtonListener, FunctionWithThrowable<Any?, Any?> {
    /**
     * Kind selector consulted by `apply`, `get_2` and the single-argument `invoke`.
     */
    @JvmField
    val b_4: Int = kind

    @JvmField
    val c_3: Any? = target

    override fun a(w: W6?) {
        v.a(c_3 as v, w)
    }

    /**
     * Kind 3 forwards to the native-ad helper. Every other kind treats the target as `u` and the
     * argument as a LocationManager.
     */
    override fun apply(value: Any?): Any? {
        return when (b_4) {
            3 -> AppLovinNativeAdImpl.s(
                c_3 as AppLovinNativeAdImpl,
                value as j5_2
            )
            else -> u.a(c_3 as u, value as LocationManager)
        }
    }

    override fun a(file: File) {
        val slaves = c_3 as ArrayList<c.b>
        // Weights file: a little-endian JSON length, the JSON of tensor shapes, then the float data.
        val weights: HashMap<String, i2.a_2>? = if (!p2.a_2.b(i2.e::class.java)) {
            try {
                try {
                    run parse@{
                        val stream = FileInputStream(file)
                        // `available()` is taken as the file size, and the whole file is read into
                        // memory before any header check.
                        val available = stream.available()
                        val dataStream = DataInputStream(stream)
                        val bytes = ByteArray(available)
                        dataStream.readFully(bytes)
                        dataStream.close()
                        if (available < 4) {
                            return@parse null
                        }
                        val header = ByteBuffer.wrap(bytes, 0, 4)
                        header.order(ByteOrder.LITTLE_ENDIAN)
                        // The first four bytes, read little-endian, give the JSON length. For
                        // example, a length of 20 means the JSON occupies bytes 4 to 23 and tensor
                        // data starts at offset 24; a file shorter than 24 bytes gives null.
                        val jsonLength = header.getInt()
                        var offset = jsonLength + 4
                        if (available < offset) {
                            return@parse null
                        }
                        val info = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                        val names = info.names()
                        val length = names.length()
                        val keys = arrayOfNulls<String>(length)
                        for (index in 0 until length) {
                            keys[index] = names.getString(index)
                        }
                        // Keys are sorted so that tensors are read in alphabetical key order. The
                        // float blocks in the file must follow that sorted order, not the order in
                        // which keys appear in the JSON.
                        if (length > 1) {
                            Arrays.sort(keys)
                        }
                        val result = HashMap<String, i2.a_2>()
                        for (key in keys) {
                            if (key == null) {
                                continue
                            }
                            val shapeArray = info.getJSONArray(key)
                            val shape = IntArray(shapeArray.length())
                            // The element count is the product of the shape's dimensions, at 4
                            // bytes per float. For example, shape [2,3] gives 6 floats and 24
                            // bytes, so from offset 24 that block ends at 48, where the next key's
                            // data starts.
                            var count = 1
                            for (index in shape.indices) {
                                shape[index] = shapeArray.getInt(index)
                                count *= shape[index]
                            }
                            val byteCount = count * 4
                            val end = offset + byteCount
                            // A single truncated block discards the whole set instead of returning
                            // the tensors read so far.
                            if (end > available) {
                                return@parse null
                            }
                            val data = ByteBuffer.wrap(bytes, offset, byteCount)
                            data.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = i2.a_2(shape)
                            // This copies `count` little-endian floats into the tensor's `c`
                            // array, which the `i2.a_2(shape)` constructor is expected to size.
                            data.asFloatBuffer().get(tensor.c, 0, count)
                            result[key] = tensor
                            offset = end
                        }
                        result
                    }
                } catch (e: Exception) {
                    null
                }
            } catch (th: Throwable) {
                p2.a_2.a(i2.e::class.java, th)
                null
            }
        } else {
            null
        }

        // Renames the weights by the model's key mapping; an unmapped key drops the whole set.
        val renamed: HashMap<String, i2.a_2>? = if (weights != null) {
            run rename@{
                val result = HashMap<String, i2.a_2>()
                // The name mapping is read from the static `i2.b.m`, under the same
                // skip-and-report guard used for parsing.
                val mapping = if (!p2.a_2.b(i2.b::class.java)) {
                    try {
                        i2.b.m
                    } catch (th: Throwable) {
                        p2.a_2.a(i2.b::class.java, th)
                        null
                    }
                } else {
                    null
                }
                for (entry in weights.entries) {
                    var key: String = entry.key
                    // Keys absent from the mapping keep their own name. Only a key present in the
                    // mapping with a null value makes the whole rename return null.
                    if (mapping!!.containsKey(entry.key)) {
                        val mapped = mapping[entry.key] as String? ?: return@rename null
                        key = mapped
                    }
                    result[key] = entry.value
                }
                result
            }
        } else {
            null
        }

        // If the model constructor throws, the result is null and no rule files are processed.
        val model: i2.b? = if (renamed != null) {
            try {
                i2.b(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        if (model != null) {
            for (config in slaves) {
                // The rule file name is built from `config.a`, an underscore and `config.d` by the
                // helper. The file lives in the directory returned by `i2.e.a()`.
                val builder = StringBuilder().append(config.a).append('_')
                val ruleName = android.support.v4.media.c.appendIntAndText(config.d, "_rule", builder)
                val listener = com.google.android.exoplayer2.trackselection.h_2(config, model)
                val ruleFile = File(i2.e.a(), ruleName)
                val url = config.c_3
                // A download starts only when the config has a URL and the rule file does not yet
                // exist; the download task receives the listener. Otherwise the listener is called
                // directly with the file, which may not exist when there is no URL.
                if (url != null && !ruleFile.exists()) {
                    h2.g(url, ruleFile, listener).execute()
                    continue
                }
                listener.b(ruleFile)
            }
        }
    }

    /**
     * Each kind builds one message; for example, kind 12 with a null target gives "Initialization
     * error: null". The fallback reads the tracker's `e`, `k` and the size of `l`, giving "(e)
     * Polling started (waterfallId - k, ad unit count - n)".
     */
    override fun get_2(): Any? {
        return when (b_4) {
            11 -> AdResponse.c(c_3 as AdResponse)
            12 -> "Initialization error: " + (c_3 as String?)
            14 -> androidx.appcompat.view.menu.a_2.k("BidToken expired - ", (c_3 as BidToken).id)
            18 -> "Unsupported SourceAnchor - " + (c_3 as Rendering.Phase.ViewComponent.Layout.Constraint.Anchor?)
            19 -> android.support.v4.media.e.concatThree(
                "Fail to load banner (Can't find reserved GAMAd by network ad unit id - ",
                (c_3 as NetworkAdUnit).id,
                ")"
            )
            else -> {
                val tracker = c_3 as a0_2
                val size = tracker.l.size
                "(" + tracker.e + ") Polling started (waterfallId - " + tracker.k + ", ad unit count - " + size + ")"
            }
        }
    }

    /**
     * Kind 4 delivers the stored metadata to the listener. Every other kind passes the target's
     * `o` field to the listener's `w`.
     */
    override fun invoke(value: Any?) {
        when (b_4) {
            4 -> (value as f1.c).onMetadata(c_3 as Metadata)
            else -> (value as b0.c).w((c_3 as t0).o)
        }
    }

    /**
     * The result code and data are logged, but they do not affect the call to `a()` on the
     * activity's `i`.
     */
    override fun onActivityResult(value: Any?) {
        val result = value as ActivityResult
        MolocoLogger.info("VastActivity", "Activity result received: resultCode=" + result.getResultCode())
        MolocoLogger.info("VastActivity", "Activity result received: resultData=" + result.getData())
        val installer = (c_3 as VastActivity).i
        result.getResultCode()
        installer.a()
    }

    override fun onCloseButtonVisible() {
        VastRewardedViewModel.b(c_3 as VastRewardedViewModel)
    }

    override fun onCompletion(initializationStatus: MaxAdapter.InitializationStatus?, str: String?) {
        com.applovin.impl.mediation.f.b(c_3 as u4_2, initializationStatus, str)
    }

    override fun onExpandFailed() {
        AdFeedbackView.a(c_3 as AdFeedbackView)
    }

    override fun onFailure(e: Exception) {
        HiddenActivity.`$r8$lambda$VEpGZ_lRc13jsiB_O5ww6UDWZp4`(c_3 as HiddenActivity, e)
    }

    override fun onMuteStateChange(muted: Boolean) {
        POBVideoPlayerController.a(c_3 as POBVideoPlayerController, muted)
    }

    override fun onLoadFinished(enabled: Boolean) {
        (c_3 as com.norvomex.core.TrackListener).refreshAbData(enabled)
    }

    /**
     * The raw flag set from the finished iteration is wrapped in Player.Events so the listener
     * receives all events at once, alongside the stored player.
     */
    override fun invoke(value: Any, flags: FlagSet) {
        val listener = value as Player.Listener
        val player = c_3 as SimpleBasePlayer
        listener.onEvents(player, Player.Events(flags))
    }
}
