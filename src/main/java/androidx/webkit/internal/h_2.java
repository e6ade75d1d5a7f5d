/*
 * Runs one of three deferred actions on a single stored object, picked by the kind number: it
 * wraps a JavaScript reply proxy, reads a remote config component's default value, or records the
 * user agent with a timestamp. The stored object is cast to the type its case expects only when
 * call runs.
 */
package androidx.webkit.internal;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import useragent.UserAgentRecorder;
import useragent.UserAgentStorage;

public final class h_2 implements Callable {
    /**
     * Picks the branch. Values other than 0 and 1 all record the user agent.
     */
    public final int b;
    /**
     * The one argument. Its real type depends on the kind, and a mismatch fails only as a
     * ClassCastException inside call.
     */
    public final Object c;

    public h_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.b) {
            case 0:
                return new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) this.c);
            case 1:
                return ((RemoteConfigComponent) this.c).getDefault();
            default:
                UserAgentRecorder recorder = (UserAgentRecorder) this.c;
                // Stores the current time together with the user agent
                synchronized (recorder) {
                    ((UserAgentStorage) recorder.storageProvider.get()).store(System.currentTimeMillis(), recorder.userAgentProvider.get().getUserAgent());
                    // There is no result to give back, so null satisfies the Callable contract.
                    return null;
                }
        }
    }
}
