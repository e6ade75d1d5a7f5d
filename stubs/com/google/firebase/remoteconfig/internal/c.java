// Stand-in for Firebase Remote Config (not served): ConfigFetchHandler, renamed c. The backend is
// the template in remoteValues (this machine's stand-in of the Remote Config server): a fetch
// copies it into the fetched cache unless the last fetch is younger than the minimum interval.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class c {
    /** Default minimum fetch interval, seconds. */
    public static final long j = TimeUnit.HOURS.toSeconds(12);
    /** The server-side template that fetches return. */
    public static final Map<String, String> remoteValues = new ConcurrentHashMap<>();

    public final Executor c;
    public final w8.c f;
    public final d h;
    public final Map<String, String> i = new HashMap<>();

    public c(Executor executor, w8.c fetched, d metadata) {
        this.c = executor;
        this.f = fetched;
        this.h = metadata;
    }

    /** fetchIfCacheExpiredAndNotThrottled, with the interval in seconds and the headers */
    public Task<a_2> b(Task<?> cached, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        return a(minimumFetchIntervalSeconds, headers);
    }

    /** fetch */
    public Task<a_2> a(long minimumFetchIntervalSeconds, Map<String, String> headers) {
        Date now = new Date();
        synchronized (h) {
            Date last = h.lastFetchTime;
            if (last != null && now.getTime() - last.getTime() < TimeUnit.SECONDS.toMillis(minimumFetchIntervalSeconds)) {
                return Tasks.forResult(new a_2(2, null));
            }
            h.lastFetchTime = now;
        }
        try {
            JSONObject configs = new JSONObject();
            for (Map.Entry<String, String> entry : remoteValues.entrySet()) {
                configs.put(entry.getKey(), entry.getValue());
            }
            b container = new b(configs, now, new JSONArray());
            f.c(container);
            return Tasks.forResult(new a_2(0, container));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    /** FetchResponse: status 0 fetched, 2 served from cache (throttled). */
    public static final class a_2 {
        public final int a;
        public final b b;

        public a_2(int status, b container) {
            this.a = status;
            this.b = container;
        }
    }
}
