/*
 * Adapts one target object to many callback interfaces: each method casts target to the type it
 * needs and forwards the call. kind matters only in get_2 and invoke, where it chooses among
 * several target types, and the other methods ignore it. The calls it bridges include FLAC sample
 * lookup, time-filtered event delivery, video-size and command listener calls, Play Services task
 * chaining, window insets and ad network registration.
 */
package androidx.media3.extractor.flac

import android.content.Context
import android.util.Log
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.C
import androidx.media3.extractor.FlacStreamMetadata
import c5.q_2
import com.applovin.impl.a3_2
import com.applovin.impl.j5_2
import com.applovin.impl.u3_2
import com.applovin.impl.w3_2
import com.google.android.exoplayer2.b0
import com.google.android.exoplayer2.f1
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.ironsource.kg_2
import com.ironsource.lg_2
import com.norvomex.firebase.FBAuth
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import d5.p_2
import io.bidmachine.BidMachine
import io.bidmachine.Executable
import io.bidmachine.NetworkRegistry
import io.bidmachine.j0
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.InitManager
import kotlin.jvm.functions.Function0
import of.d
import of.e
import of.m_2
import wh.j_2
import yads.po0
import yads.rw1
import yads.vw1
import yads.ww1
import yads.zd2
import zd.h_2

class CallbackAdapter(val target: Any?, val kind: Int) :
    Function<Any?, Any?>,
    u3_2.b,
    q_2.a_2,
    kg_2,
    OnCompleteListener<Any?>,
    OnApplyWindowInsetsListener,
    SuccessContinuation<Any?, Any?>,
    ak.a_2,
    ww1,
    zd2,
    oi.b,
    Executable<Any?>,
    Continuation<Any?, Any?>,
    h_2 {

    // The event time is not kept; only the video size is delivered to listeners
    constructor(event: p3.b.a_2?, videoSize: p_2?) : this(videoSize, 16)

    /**
     * Maps a time in microseconds to a sample number using the FLAC metadata held in target.
     */
    fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    override fun a_6(o: Any?): Any? {
        return w3_2.c(target as Long?, o as Long?)
    }

    override fun apply(o: Any?): Any? {
        return a3_2.x(target as a3_2, o as j5_2)
    }

    /**
     * Kinds 11, 17 and 8 each expect their own target type. Any other kind assumes a
     * Rendering.Orientation and returns an error message built from its name.
     */
    override fun get_2(): Any? {
        return if (kind == 11) {
            BidMachine.d(target as String?)
        } else if (kind == 17) {
            (target as j_2).invoke() as String?
        } else if (kind == 8) {
            po0.w(target as po0)
        } else {
            val orientation = target as Rendering.Orientation
            "Unsupported Orientation - ${orientation.name}"
        }
    }

    /**
     * Copies a finished task's outcome into the TaskCompletionSource in target. The trySet calls
     * do nothing if that source is already complete, and a failed task with no exception leaves it
     * incomplete. The continuation's own result is always null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(result: Task<Any?>): Any? {
        val successful = result.isSuccessful
        val tcs = target as TaskCompletionSource<Any?>
        if (successful) {
            tcs.trySetResult(result.result)
        } else {
            val exception = result.exception
            if (exception != null) {
                tcs.trySetException(exception)
            }
        }
        return null
    }

    override fun onComplete(task: Task<Any?>) {
        FBAuth.onAuthTaskComplete(target as qa.h_2, task)
    }

    /**
     * Every entry is converted and appended to translator.c, but only entries at or after
     * translator.j reach translator.d. Example: with j = 5000, an entry at 4000 is stored only,
     * while one at 5000 is stored and delivered; with j unset, every entry is delivered.
     */
    override fun accept(o: Any?) {
        val entry = o as e
        val translator = target as m_2
        val time = entry.b
        val mappedEvent = m_2.a_2(time, d.a(entry.c, entry.a))
        translator.c.add(mappedEvent)
        val minTime = translator.j
        // Events before the start time are only stored, not delivered
        if (minTime != C.TIME_UNSET && entry.b < minTime) {
            return
        }
        translator.d(mappedEvent)
    }

    /**
     * Kind 3 reports b0.O to a command listener. Any other kind, including 16 from the secondary
     * constructor, sends target as a video size.
     */
    override operator fun invoke(listener: Any?) {
        if (kind == 3) {
            (listener as f1.c).onAvailableCommandsChanged((target as b0).O)
        } else {
            val videoSize = target as p_2
            (listener as p3.b).onVideoSizeChanged(videoSize)
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return AndroidWebViewContainer.b(target as AndroidWebViewContainer, v, insets)
    }

    override fun b(vw: vw1) {
        (target as rw1).b(vw)
    }

    override fun a(function: Function0<*>) {
        lg_2.d(target as com.ironsource.environment.thread.b, function)
    }

    /**
     * Always yields a successful task: null when a() reports an error, which is logged as a
     * warning, and otherwise the b() value.
     */
    override fun then(o: Any?): Task<Any?> {
        val tokenResult = o as d7.a_2
        if (tokenResult.a() != null) {
            Log.w("FirebaseContextProvider", "Error getting App Check token. Error: ${tokenResult.a()}")
            return Tasks.forResult<Any?>(null)
        }
        return Tasks.forResult<Any?>(tokenResult.b())
    }

    /**
     * Registers each ad network from the init response using the context of the enclosing j0
     * instance. A null context or a null network list means nothing is registered.
     */
    override fun execute(o: Any?) {
        val initResult = o as InitManager.InitResult
        val context: Context? = (target as j0.b).`this$0`.s_2
        if (context != null) {
            val adNetworksList = initResult.response.adNetworksList
            if (adNetworksList != null) {
                for (network in adNetworksList) {
                    NetworkRegistry.registerInitNetwork(context, network)
                }
            }
        }
    }
}
