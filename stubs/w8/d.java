// Stand-in for Firebase Remote Config (not served): the fetch continuation, renamed w8.d.
package w8;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.c;

import java.util.Map;

/**
 * Hands the fetch to the handler and ignores the cached task it continues from, unlike Firebase,
 * whose fetch checks that cache for expiry.
 */
public class d implements Continuation<Object, Task<c.a_2>> {
    private final c handler;
    private final long minimumFetchIntervalSeconds;
    private final Map<String, String> headers;

    public d(c handler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task<c.a_2> then(Task<Object> cached) {
        return handler.a(minimumFetchIntervalSeconds, headers);
    }
}
