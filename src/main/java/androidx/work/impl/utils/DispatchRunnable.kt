/*
 * Runnables selected by an integer over three captured values. Selector 0 cancels unfinished work
 * with a given name. Selector 8 tears down a tracker and may then schedule a follow-up on a
 * Handler, and the other selectors forward the values to helpers. The constructors differ only in
 * how they order the values into first, second and third.
 */
package androidx.work.impl.utils

import android.os.Handler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import com.android.client.AndroidSdk
import com.applovin.impl.e3_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.MaxAd
import com.inmobi.media.Ej
import com.inmobi.media.n1_2
import com.ironsource.R9
import com.ironsource.ue_2
import com.unity3d.ironsourceads.InitListener
import io.bidmachine.media3.common.n_2
import zd.f0

/**
 * Runnable whose behaviour is chosen by [selector]; [first], [second] and [third] are the captured values.
 */
class DispatchRunnable private constructor(
    val selector: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Runnable {
    /**
     * Fixes selector 9, which reaches the last branch. handler goes into first, str into second
     * and ej into third, which matches that branch's casts.
     */
    constructor(handler: n1_2, ej: Ej, str: String) : this(
        9,
        handler,
        str,
        ej,
    )

    constructor(first: Any?, second: Any?, third: Any?, selector: Int) : this(
        selector,
        first,
        second,
        third,
    )

    /**
     * The two strings are swapped on the way in: str2 becomes first and str becomes second.
     * Branches 1 and 2 call AndroidSdk with (second, first), so the helper receives them as str,
     * str2.
     */
    constructor(str: String, str2: String, third: Any?, selector: Int) : this(
        selector,
        str2,
        str,
        third,
    )

    override fun run() {
        when (selector) {
            0 -> {
                // Each unfinished id with this name is cancelled by CancelWorkRunnable one at a
                // time with the same WorkManagerImpl. An empty result does nothing.
                for (id in (first as WorkDatabase).workSpecDao().getUnfinishedWorkWithName(second as String)) {
                    // UUID.fromString throws IllegalArgumentException for an id that is not a UUID
                    // string. That stops the loop and leaves any later ids uncancelled.
                    CancelWorkRunnable.forId(java.util.UUID.fromString(id), third as WorkManagerImpl).cancel(third as WorkManagerImpl, id)
                }
            }
            1 -> {
                val callback = third as archive.ArchiveCallback
                AndroidSdk.u(second as String, first as String, callback)
            }
            2 -> {
                val value = third as String
                AndroidSdk.j(second as String, first as String, value)
            }
            3 -> {
                MaxFullscreenAdImpl.b.d(first as MaxFullscreenAdImpl.b, second as e3_2, third as MaxAd)
            }
            4 -> {
                val other = third as ue_2
                R9.b(first as ue_2, second as InitListener, other)
            }
            5 -> {
                val player = first as de.g.a_2
                f0.a
                val format = second as n_2
                val info = third as io.bidmachine.media3.exoplayer.h_2
                player.b.j(format, info)
            }
            6 -> {
                val owner = first as ih.a_2
                val handler = second as Handler
                val runnable = third as Runnable
                owner.b.clear()
                handler.post(runnable)
            }
            7 -> {
                val owner = first as jg.f
                val actionEvent = second as ki.a_2
                owner.n?.i(owner, actionEvent, third as th.k_2)
            }
            8 -> {
                val tracker = first as sc.c
                val handler = third as Handler
                try {
                    // Any throwable from these teardown steps is passed to hd.a_2.i and ends the
                    // run early, so no follow-up is posted.
                    tracker.h = null
                    tracker.g = null
                    tracker.f?.finish()
                    tracker.f("destroy")
                } catch (e: Throwable) {
                    hd.a_2.i(e)
                    return
                }
                // A null runnable ends the run here without posting. Otherwise it is posted with
                // the delay that tracker.d() returns, and a failure there is only passed to
                // hd.a_2.i.
                val runnable = second as Runnable? ?: return
                try {
                    handler.postDelayed(runnable, tracker.d())
                } catch (e: Throwable) {
                    hd.a_2.i(e)
                }
            }
            else -> {
                val ej = third as Ej
                val str = second as String
                n1_2.a(first as n1_2, ej, str)
            }
        }
    }
}
