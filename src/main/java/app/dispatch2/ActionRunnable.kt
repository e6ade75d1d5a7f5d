/*
 * Runs one deferred call picked by an integer code. The constructor stores a target object and a
 * code, and run() casts the target to the type that code expects and invokes one operation on it.
 * Most codes pass straight to a static helper of a library class. Two do their work inline: code 7
 * marks a stream open and arms a health-check timer, and code 18 refreshes or re-registers a
 * stored installation, saves it and notifies listeners. Callers must pair each code with a target
 * of the matching type, or the cast in run() fails.
 */
package app.dispatch2

import android.content.Context
import android.text.TextUtils
import android.webkit.WebView

import app.installations.Installations
import app.installations.InstallationsException
import app.installations.ProcessLock
import app.jobs.ScheduledJob
import app.listeners.IdChangeListener
import app.media.MediaState
import support.DebugLogger as Logger
import app.queue.TaskQueue
import app.registry.Registration

import com.amazon.device.ads.DTBAdMRAIDInterstitialController
import com.applovin.impl.c2_2
import com.applovin.impl.i6_2
import com.applovin.impl.u2_2
import com.applovin.impl.y1
import com.chartboost.sdk.Chartboost
import com.google.firebase.firestore.remote.w
import com.ironsource.B2
import com.ironsource.He
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.ye_2
import com.norvomex.base.util.AppUtil
import com.norvomex.base.util.rx.ValueConsumer
import com.tiktok.appevents.TTAppEventLogger

import io.appmetrica.analytics.impl.t2_2

import java.io.File
import java.io.IOException
import java.util.HashSet

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView

import yads.g84

/** Runs one of several deferred calls, chosen by [actionId], on [target]. */
class ActionRunnable(@JvmField val target: Any?, @JvmField val actionId: Int) : Runnable {

    override fun run() {
        // Reads the field once, so every branch works on the same reference.
        val target = target
        // Any code that is not listed, including negative values and values above 19, falls to the
        // final else branch.
        when (actionId) {
            0 -> {
                LevelPlayNativeAd.c(target as LevelPlayNativeAd?)
                return
            }
            1 -> {
                DTBAdMRAIDInterstitialController.i(target as DTBAdMRAIDInterstitialController?)
                return
            }
            2 -> {
                com.applovin.impl.adview.a_2.d(target as WebView?)
                return
            }
            3 -> {
                c2_2.H(target as c2_2?)
                return
            }
            4 -> {
                i6_2.p(target as i6_2?)
                return
            }
            5 -> {
                (target as u2_2).notifyDataSetChanged()
                return
            }
            6 -> {
                y1.h(target as y1?)
                return
            }
            7 -> {
                // Works on the stream that encloses the callback target. It marks the stream open,
                // tells its listener, then arms a health-check timer.
                val stream = (target as com.google.firebase.firestore.remote.a_2.c).outer
                val name = stream.javaClass.getSimpleName()
                val ref = "(%x) Stream is open"
                // The identity hash is printed in hex so that log lines from different stream
                // instances can be told apart.
                Logger.debug(name, ref as String, *(arrayOf(System.identityHashCode(stream))))
                // The state is set before onOpen is called, so anything onOpen reads already sees
                // the open state.
                stream.h = w.Open
                stream.l!!.onOpen()
                // The timer is armed only when none is held in a, so opening again does not stack
                // a second timer.
                if (stream.a == null) {
                    stream.a = stream.f!!.a(
                        TaskQueue.TimerId.HEALTH_CHECK_TIMEOUT,
                        com.google.firebase.firestore.remote.a_2.p,
                        { if (stream.c()) stream.h = w.Healthy }
                    )
                    return
                }
                return
            }
            8 -> {
                B2.S(target as B2?)
                return
            }
            9 -> {
                He.h(target as ye_2?)
                return
            }
            10 -> {
                com.ironsource.i6_2.Q(target as com.ironsource.i6_2?)
                return
            }
            11 -> {
                AppUtil.loadAdId(target as ValueConsumer<String>?)
                return
            }
            12 -> {
                TTAppEventLogger.c(target as TTAppEventLogger?)
                return
            }
            13 -> {
                Chartboost.a(target as Context?)
                return
            }
            14 -> {
                com.vungle.ads.internal.session.b.b(target as File?)
                return
            }
            15 -> {
                (target as ScheduledJob).execute()
                return
            }
            16 -> {
                g84.a(target as g84?)
                return
            }
            17 -> {
                t2_2.a(target as t2_2?)
                return
            }
            18 -> {
                // Refreshes or registers the stored installation, saves it and notifies listeners
                val installations = target as Installations
                val lock = Installations.LOCK
                // LOCK guards the store against other threads, and ProcessLock guards it against
                // other processes. If acquire returns null, the read goes ahead holding only the
                // thread lock.
                val entry = synchronized(lock) {
                    val application = installations.application
                    application.ensureActive()
                    val processLock = ProcessLock.acquire(application.context)
                    try {
                        installations.store.read()
                    } finally {
                        if (processLock != null) {
                            processLock.release()
                        }
                    }
                }
                val updated = try {
                    // An entry that is neither in error nor unregistered needs only a token
                    // refresh. If its token has not expired, the branch returns early and nothing
                    // is written or notified.
                    if (entry.registrationStatus() != Registration.Status.REGISTER_ERROR
                        && entry.registrationStatus() != Registration.Status.UNREGISTERED
                    ) {
                        if (!installations.expiryChecker.isExpired(entry)) {
                            return
                        }
                        installations.fetchToken(entry)
                    } else {
                        // An entry in error or never registered is registered again from scratch.
                        installations.register(entry)
                    }
                } catch (e: InstallationsException) {
                    // On failure the error is reported and nothing is written, so the stored entry
                    // stays as it was read.
                    installations.notifyError(e)
                    return
                }
                // The write takes the same two locks as the read. The network step between the two
                // blocks holds neither lock.
                synchronized(lock) {
                    val application = installations.application
                    application.ensureActive()
                    val processLock = ProcessLock.acquire(application.context)
                    try {
                        installations.store.write(updated)
                    } finally {
                        if (processLock != null) {
                            processLock.release()
                        }
                    }
                }
                synchronized(installations) {
                    // Listeners hear only about a real change, compared against the id read before
                    // the update; for example, a registration that returns a new id.
                    if (installations.idListeners.size != 0 && !TextUtils.equals(entry.id, updated.id)) {
                        for (listener in installations.idListeners as HashSet<IdChangeListener>) {
                            listener.onIdChanged()
                        }
                    }
                }
                // Only a registered entry has its id cached.
                if (updated.registrationStatus() == Registration.Status.REGISTERED) {
                    val id = updated.id
                    synchronized(installations) {
                        installations.cachedId = id
                    }
                }
                if (updated.registrationStatus() == Registration.Status.REGISTER_ERROR) {
                    installations.notifyError(InstallationsException())
                } else {
                    val status = updated.status
                    // A status of NOT_GENERATED or ATTEMPT_MIGRATION after the update is reported
                    // as an error, not as a result.
                    if (status != Registration.Status.NOT_GENERATED && status != Registration.Status.ATTEMPT_MIGRATION) {
                        installations.notifyResult(updated)
                    } else {
                        installations.notifyError(IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."))
                    }
                }
                return
            }
            19 -> {
                (target as MediaState).invalidated = true
                return
            }
            else -> {
                HyBidEndCardView.e(target as HyBidEndCardView?)
                return
            }
        }
    }
}
