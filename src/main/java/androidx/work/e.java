/*
 * Defers one of two calls, each with five arguments, and picks between them by the kind number.
 * Kind 0 runs an operation inside an optional trace section and reports the result in two ways: on
 * a MutableLiveData and through a CallbackToFutureAdapter completer. Any other kind forwards the
 * five objects to a static initialization call. Arguments are stored as Object and cast only
 * inside run.
 */
package androidx.work;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ironsource.g5;
import com.ironsource.se_2;
import com.ironsource.vb$a;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class e implements Runnable {
    /**
     * Kind 0 is the traced operation. Every other value takes the default branch.
     */
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    public e(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
        this.e = obj3;
        this.f = obj4;
        this.g = obj5;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.c;
        Object obj2 = this.d;
        Object obj3 = this.e;
        Object obj4 = this.f;
        Object obj5 = this.g;
        switch (this.b) {
            case 0:
                String sectionName = (String) obj2;
                Function0 function0 = (Function0) obj3;
                MutableLiveData liveData = (MutableLiveData) obj4;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) obj5;
                Tracer tracer = (Tracer) obj;
                // Reading the flag once keeps beginSection and endSection paired even if the
                // tracer is switched on or off while the operation runs.
                boolean enabled = tracer.isEnabled();
                try {
                    if (enabled) {
                        tracer.beginSection(sectionName);
                    }
                    // Runs the operation and reports its outcome to both the live data and the future
                    try {
                        function0.invoke();
                        // On success, the same SUCCESS state goes to both observers. postValue
                        // delivers on the main thread later, so the future may complete before the
                        // live data observers see the value.
                        Operation.State.SUCCESS success = Operation.SUCCESS;
                        liveData.postValue(success);
                        completer.set(success);
                    } catch (Throwable th) {
                        // Any Throwable thrown by the operation is caught here, wrapped as a
                        // FAILURE state for the live data and set as the future's exception. It is
                        // not rethrown, so the section still closes normally.
                        liveData.postValue(new Operation.State.FAILURE(th));
                        completer.setException(th);
                    }
                    Unit unit = Unit.INSTANCE;
                } finally {
                    // This is in a finally block, so the section is closed even if posting or
                    // completing throws.
                    if (enabled) {
                        tracer.endSection();
                    }
                }
                return;
            default:
                vb$a.b((LevelPlayInitRequest) obj, (se_2) obj2, (Context) obj3, (g5) obj4, (LevelPlayInitListener) obj5);
                return;
        }
    }
}
