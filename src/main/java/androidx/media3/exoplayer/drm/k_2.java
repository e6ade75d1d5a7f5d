/*
 * Runnable whose kind picks one of seven tasks over three untyped arguments. Kind 0 reads an
 * offline license key-set id from a DRM session into a future and releases the session afterwards;
 * kind 1 completes a future adapter with a Kotlin function's result unless a cancel flag is set;
 * kind 5 wraps a runnable and a queue entry in a new task for an executor; the remaining kinds
 * pass their arguments to static helpers of other classes.
 */
package androidx.media3.exoplayer.drm;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.g1_2;
import com.applovin.impl.h1;
import com.applovin.impl.u4_2;
import com.google.common.util.concurrent.SettableFuture;
import com.inmobi.media.ub;
import com.ironsource.Fa;
import com.ironsource.L2;
import com.ironsource.f3_2;

import execution.TaskExecutor;
import execution.TaskQueue;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class k_2 implements Runnable {
    // Selects which task this instance runs.
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    public k_2(Object target, Object second, Object v, int kind) {
        this.b = kind;
        this.c = target;
        this.d = second;
        this.e = v;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                SettableFuture future = (SettableFuture) this.d;
                DrmSession drmSession = (DrmSession) this.e;
                DrmSessionEventListener.EventDispatcher eventDispatcher = ((OfflineLicenseHelper) this.c).e;
                // Both outcomes settle the future, so a caller waiting on it gets either the
                // key-set id or the thrown error.
                try {
                    future.set(drmSession.getOfflineLicenseKeySetId());
                } catch (Throwable th) {
                    future.setException(th);
                } finally {
                    // Release runs in finally with the helper's dispatcher e, whether or not
                    // reading the id succeeded.
                    drmSession.release(eventDispatcher);
                }
                return;
            case 1:
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.d;
                Function0 function0 = (Function0) this.e;
                AtomicBoolean cancelled = (AtomicBoolean) this.c;
                // If the flag is already true the function never runs and the completer is left
                // unsettled; setting the flag later does not stop a call already under way.
                if (!cancelled.get()) {
                    try {
                        // The return skips the outer return; a throwing function instead settles
                        // the completer with its error.
                        completer.set(function0.invoke());
                        return;
                    } catch (Throwable th2) {
                        completer.setException(th2);
                        return;
                    }
                }
                return;
            case 2:
                g1_2.b((g1_2) this.c, (h1) this.d, (CustomTabsSession) this.e);
                return;
            case 3:
                u4_2.a((u4_2) this.c, (Executor) this.d, (u4_2.b) this.e);
                return;
            case 4:
                Fa.d((Fa) this.c, (L2) this.d, (f3_2) this.e);
                return;
            case 5:
                TaskExecutor taskExecutor = (TaskExecutor) this.c;
                Object entry = (TaskQueue.Entry) this.e;
                Runnable runnable = (Runnable) this.d;
                // Kind 5 does not run the runnable itself: it builds a kind 10 task from the
                // runnable and entry, so it runs wherever the executor schedules it.
                androidx.core.content.res.a_2 task = new androidx.core.content.res.a_2(10, runnable, entry);
                taskExecutor.executor.execute(task);
                return;
            // Any kind above 5 lands here and casts c, d and e to this branch's types.
            default:
                String first = (String) this.d;
                String second = (String) this.e;
                ub.d((ub) this.c, first, second);
                return;
        }
    }
}
