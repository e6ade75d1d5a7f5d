// Stand-in for Firebase Remote Config (not served; its class sits under an androidx name): the
// continuation that activates the fetched configs.
package androidx.media3.common;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.g;

public final class k0 implements SuccessContinuation<Object, Boolean> {
    private final g config;
    private final int kind;

    public k0(g config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Task<Boolean> then(Object fetched) {
        return config.a();
    }
}
