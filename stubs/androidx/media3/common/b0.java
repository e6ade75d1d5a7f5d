// Stand-in for Firebase Functions (not served; its class sits under an androidx name): the
// continuation that gathers a call's context before the call.
package androidx.media3.common;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class b0 implements Continuation<Object, Task<h8.o_2>> {
    private final h8.g functions;
    private final h8.n_2 options;

    public b0(h8.g functions, h8.n_2 options) {
        this.functions = functions;
        this.options = options;
    }

    @Override
    public Task<h8.o_2> then(Task<Object> ready) {
        if (!ready.isSuccessful()) {
            return Tasks.forException(ready.getException());
        }
        return Tasks.forResult(new h8.o_2(null, null, null));
    }
}
