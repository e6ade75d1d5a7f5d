// Stand-in for the BidMachine SDK (ad network, not rebuilt): the SDK core under its obfuscated name, with the parts
// glue reads while initialising it. SdkCore is the same object under its readable name.
package io.bidmachine;

import android.content.Context;
import android.content.SharedPreferences;

import io.bidmachine.protobuf.InitResponse;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class j0 {

    /** The application context, once initialised. */
    public volatile Context s_2;
    /** First app launch time in ms, 0 until read. */
    public volatile long z;

    public final DebuggerController f_3 = new DebuggerController();
    public final PreferenceObserver k = new PreferenceObserver();
    public final Starter n = new Starter();
    public final CallbackRegistry C = new CallbackRegistry();
    public final NetworkInfoStore r = new NetworkInfoStore();

    /** Starts fetching the init config. */
    public void i() {
    }

    /** Handles an init response fetched for requestSessionId while currentSessionId is current. */
    public void b(String currentSessionId, InitResponse response, String requestSessionId) {
    }

    public static final class DebuggerController {

        public volatile z a;
    }

    /** Keeps the latest value of each watched consent key. */
    public static final class PreferenceObserver {

        public final java.util.Map<String, Object> values = new java.util.concurrent.ConcurrentHashMap<>();
        public final SharedPreferences.OnSharedPreferenceChangeListener b = this::a;

        public void a(SharedPreferences preferences, String key) {
            Object value = key != null ? preferences.getAll().get(key) : null;
            if (value != null) {
                values.put(key, value);
            } else if (key != null) {
                values.remove(key);
            }
        }
    }

    public static final class Starter {

        public final AtomicBoolean a = new AtomicBoolean(false);
    }

    /** Callbacks that run once the core has started. */
    public static final class CallbackRegistry {

        public final CopyOnWriteArrayList<Object> c_3 = new CopyOnWriteArrayList<>();

        public void a(Object callback) {
            c_3.add(callback);
        }

        public void c() {
            for (Object callback : c_3) {
                if (callback instanceof Runnable) {
                    ((Runnable) callback).run();
                }
            }
        }
    }

    public static final class NetworkInfoStore {

        public volatile Context context;

        public void initialize(Context context) {
            this.context = context.getApplicationContext();
        }
    }

    /** A callback of the core, with the core as its outer instance. */
    public static final class b {

        public final j0 this$0;

        public b(j0 outer) {
            this.this$0 = outer;
        }
    }
}
