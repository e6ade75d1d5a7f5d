/*
 * Runnables selected by an integer over three captured values. Selector 0 cancels each unfinished
 * work that carries a tag. Selector 1 delivers a value and an error to a listener unless its c
 * flag is set, and the rest forward to helpers.
 */
package androidx.work.impl.utils

import android.app.Activity
import android.view.View
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.iab.omid.library.amazon5.adsession.FriendlyObstructionPurpose
import com.ironsource.Za
import io.bidmachine.AdRequest
import io.bidmachine.j0
import io.bidmachine.protobuf.sdk.MaskedSignals
import app.animation.s
import app.media.v
import app.signals.j1

/**
 * Runnable whose behaviour is chosen by [selector]; [first], [second] and [third] are the captured values.
 */
class DispatchRunnableWithTag private constructor(
    val selector: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Runnable {
    /**
     * Fixes selector 3: the activity becomes first, str second and za third, which matches the
     * casts in branch 3.
     */
    constructor(activity: Activity, za: Za, str: String) : this(
        3,
        activity,
        str,
        za,
    )

    constructor(first: Any?, second: Any?, third: Any?, selector: Int) : this(
        selector,
        first,
        second,
        third,
    )

    override fun run() {
        when (selector) {
            0 -> {
                // Each unfinished id carrying this tag is cancelled by CancelWorkRunnable with the same
                // WorkManagerImpl. An empty result does nothing.
                for (id in (first as WorkDatabase).workSpecDao().getUnfinishedWorkWithTag(second as String)) {
                    // A malformed id makes UUID.fromString throw, which ends the loop before any
                    // later ids are cancelled.
                    CancelWorkRunnable.forId(java.util.UUID.fromString(id), third as WorkManagerImpl).cancel(third as WorkManagerImpl, id)
                }
            }
            1 -> {
                val listener = first as c8.c
                val value = second
                val error = third as com.google.firebase.firestore.b
                // The flag is read when the runnable runs, so a listener whose c is already true
                // at that point receives nothing.
                if (!listener.c) {
                    listener.b.a(value, error)
                }
            }
            2 -> {
                DtbOmSdkSessionManager.c(first as DtbOmSdkSessionManager, second as View, third as FriendlyObstructionPurpose)
            }
            3 -> {
                val za = third as Za
                val str = second as String
                Za.o(first as Activity, za, str)
            }
            4 -> {
                val extra = third as j1
                AdRequest.n(first as j0, second as MaskedSignals.Builder, extra)
            }
            else -> {
                val owner = first as jg.f
                // If owner.n is null, the call is skipped and the branch does nothing.
                owner.n?.e(owner, second as v, third as s)
            }
        }
    }
}
