/*
 * Each callback interface method here casts the stored target, and usually its argument, to the
 * one type that method expects, then forwards the call. Only describe and invoke branch on kind.
 * Every other method behaves the same for any kind, so the kind given at construction only matters
 * for those two. If the target does not match the type a method casts to, the call throws
 * ClassCastException. Two of the callbacks do more than forward: onSuccess reads a flag under a
 * lock before acting, and then updates a cache and a stored file before publishing fetched
 * configs.
 */
package androidx.activity.result

import abt.AbtException

import ads.AdFormats
import ads.AdHolder

import android.os.Handler
import android.support.v4.media.e
import android.util.Log
import android.view.Display

import androidx.arch.core.util.Function
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet

import com.android.client.AndroidSdk
import com.android.client.Callback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.f0
import com.google.firebase.remoteconfig.g
import com.ironsource.kg_2
import com.ironsource.lg_2

import deferred.Deferred
import deferred.Provider

import io.bidmachine.AdResponse
import io.bidmachine.AdResponseAdProcessCallback
import io.bidmachine.media3.common.b0
import io.bidmachine.media3.common.z
import io.bidmachine.media3.exoplayer.t0
import io.bidmachine.protobuf.rendering.Rendering

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import listeners.ListenerGroup

import logging.MessageSupplier

import media.MediaListener

import net.pubnative.lite.sdk.utils.browser.BrowserActivity

import org.json.JSONArray
import org.json.JSONException

import playback.PlaybackListeners

import remoteconfig.RemoteConfigListener

import tracking.TrackingRequest

import yads.bh5
import yads.d03
import yads.d24
import yads.gh5
import yads.rw1
import yads.yg0

// Shared callback implementation; kind selects the behaviour and the type of target.
class a_2(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ActivityResultCallback<Any?>,
    OnSuccessListener<Any?>,
    Continuation<Any?, Any?>,
    kg_2,
    ListenerSet.Event<Any>,
    ListenerGroup.Event,
    Function<Any?, Any?>,
    bh5,
    d03,
    MessageSupplier,
    PlaybackListeners.Event,
    yg0,
    Deferred.Handler,
    BrowserActivity.WebViewCloseListener {

    /**
     * Stores storeOwner with kind 2, so invoke hands it to MediaListener.onChanged; the provider
     * argument is not kept.
     */
    constructor(provider: MediaListener.Source, storeOwner: z) : this(storeOwner, 2)

    /**
     * Kind 16 makes describe call this function and cast its return value to String.
     */
    constructor(callback: Function0<*>) : this(callback, 16)

    fun onDisplayChanged(display: Display?) {
        (target as gh5).a(display)
    }

    /**
     * Every kind takes the single branch, which passes the target and the result cast to JSONArray
     * to the static z call.
     */
    override fun apply(result: Any?): Any? {
        return when (kind) {
            else -> com.applovin.impl.sdk.ad.b.z(target as com.applovin.impl.sdk.ad.b, result as JSONArray)
        }
    }

    /**
     * Returns the message text for this kind. Any kind other than 11, 12, 16 and 17 treats target
     * as AdHolder and passes "destroy (", the format name from AdFormats and ")" to e.concatThree.
     */
    override fun describe(): Any? {
        return when (kind) {
            11 -> AdResponseAdProcessCallback.c(target as AdResponse)
            12 -> "Dispatching tracking fail to server - ${target as TrackingRequest}"
            16 -> ((target as Function0<*>).invoke() as String)
            17 -> "Unsupported EventName - ${(target as Rendering.Phase.Event.EventName).name}"
            else -> e.concatThree("destroy (", AdFormats.name((target as AdHolder).format), ")")
        }
    }

    /**
     * Delivers one event to one listener. Kind 1 passes the state's playbackParameters, and kind 2
     * passes the target to MediaListener.onChanged. Kind 10 reverses the roles, calling the
     * target's b with the listener. Any other kind reads field e of a t0 target and passes it to
     * onPlaybackStateChanged.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            1 -> (listener as Player.Listener).onPlaybackParametersChanged((target as SimpleBasePlayer.State).playbackParameters)
            2 -> (listener as MediaListener).onChanged(target as z)
            10 -> (target as rw1).b(listener as d24)
            else -> (listener as b0.c).onPlaybackStateChanged((target as t0).e)
        }
    }

    /**
     * Every kind passes the raw activity result unchanged to the stored Function1.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            else -> (target as Function1<Any?, Any?>).invoke(result)
        }
    }

    /**
     * Ignores kind; the target must be a Callback, which AndroidSdk.R receives along with the
     * message, which may be null.
     */
    override fun onFailure(errorMessage: String?) {
        AndroidSdk.R(target as Callback, errorMessage)
    }

    /**
     * Every kind runs this branch. It acts only when instance.g.b() is true and request.h.a() is
     * non-null; otherwise the token is ignored.
     */
    override fun onSuccess(token: Any?) {
        when (kind) {
            else -> {
                val instance = target as FirebaseMessaging
                val request = token as f0
                if (instance.g.b() && request.h.a() != null) {
                    // Reads the flag g while holding request's monitor, so the value seen matches
                    // writes made under the same lock on other threads.
                    val syncScheduled = synchronized(request) {
                        request.g
                    }
                    if (!syncScheduled) {
                        // f(0L) is called only when the flag read above is false.
                        request.f(0L)
                        return
                    }
                }
            }
        }
    }

    /**
     * A failed task returns false and leaves the cache and file untouched. A successful one always
     * returns true, even when the fetched configs are null and only an error is logged.
     */
    override fun then(continuation: Task<Any?>): Any? {
        return when (kind) {
            else -> {
                val remoteConfig = target as g
                if (!continuation.isSuccessful) {
                    return false
                } else {
                    val cache = remoteConfig.c
                    // The in-memory cached task is replaced with an already-completed null task
                    // before the file is deleted. Each lock is taken and released on its own and
                    // never nested.
                    synchronized(cache) {
                        cache.cachedTask = Tasks.forResult(null)
                    }
                    val diskCache = cache.storage
                    synchronized(diskCache) {
                        diskCache.context.deleteFile(diskCache.fileName)
                    }
                    (continuation.result as com.google.firebase.remoteconfig.internal.b?)?.let { fetchedConfigs ->
                        val realtimeJson = fetchedConfigs.d
                        // When no analytics connector is set, experiment replacement is skipped
                        // but rollouts are still published.
                        val analyticsConnector = remoteConfig.a
                        if (analyticsConnector != null) {
                            try {
                                // A JSON parse failure is logged as an error and an AbtException
                                // as a warning. Neither stops the rollout publish or the true
                                // result.
                                analyticsConnector.replaceAllExperiments(g.c(realtimeJson))
                            } catch (e: JSONException) {
                                Log.e(
                                    "FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.",
                                    e
                                )
                            } catch (e: AbtException) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                            }
                        }
                        remoteConfig.k.publishActiveRolloutsState(fetchedConfigs)
                    } ?: Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    return true
                }
            }
        }
    }

    /**
     * Passes the handler target and the message function to lg_2.b, whatever the kind.
     */
    override fun a(message: Function0<*>) {
        lg_2.b(target as Handler, message)
    }

    override fun handle(listener: Provider) {
        RemoteConfigDeferredProxy.a(target as RemoteConfigListener, listener)
    }

    /**
     * Ignores kind; the target must be the BrowserActivity that asked to close its web view.
     */
    override fun onWebViewCloseRequested() {
        BrowserActivity.b(target as BrowserActivity)
    }
}
