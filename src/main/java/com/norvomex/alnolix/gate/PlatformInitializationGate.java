/*
 * Makes a single allow-or-drop decision about starting platform initialization, based on the
 * environment's RuntimeState and config. request() runs the evaluation on the supplied handler, or
 * inline if there is none. The evaluation checks its conditions in a fixed order and ends in
 * allow, drop or defer. A defer reports the decision and schedules another evaluation after the
 * configured short delay, so the gate keeps polling until it reaches a final outcome. Allow and
 * drop set the shared decided flag, send an analytics event and post the callback to the main
 * thread. After that, new requests and pending retries do nothing.
 */
package com.norvomex.alnolix.gate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import alnolix.AlnoLix;
import alnolix.AlnoLixConfig;

import analytics.AnalyticsEvent;

import com.norvomex.alnolix.runtime.RuntimeState;

import java.util.HashMap;

public class PlatformInitializationGate {

    private static final String LOG_TAG = "hoho";

    public enum GateDecision {
        ALLOW,
        DEFER,
        DROP_THIS_SESSION
    }

    public interface GateCallback {
        void onAllowed();

        void onDropped(String reason);
    }

    private final AlnoLix environment;
    private final Handler mainHandler;
    private final Handler handler;

    /**
     * Written only by allow and drop, and read from both the caller's thread and the handler's
     * thread.
     */
    private volatile boolean decided = false;
    /**
     * The timeout is measured from construction, not from request(). A request made long after the
     * gate was built can therefore reach the timeout allow on its first evaluation.
     */
    private final long createdAtMs;

    public PlatformInitializationGate(
            AlnoLix environment,
            Handler handler
    ) {
        this.environment = environment;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        this.createdAtMs = SystemClock.elapsedRealtime();
    }

    public void request(Activity activity, GateCallback callback) {
        // Once decided, the call returns without invoking the callback. Each request made before a
        // decision starts its own polling chain.
        if (decided) {
            return;
        }

        if (handler != null) {
            handler.post(() -> runGate(activity, callback));
        } else {
            evaluate(activity, callback);
        }
    }

    private void runGate(Activity activity, GateCallback callback) {
        evaluate(activity, callback);
    }

    private void evaluate(Activity activity, GateCallback callback) {
        if (decided) return;

        long elapsedMs = SystemClock.elapsedRealtime() - createdAtMs;
        AlnoLixConfig config = environment.getConfig();
        RuntimeState state = environment.getRuntimeState();

        // Checked first, so critical memory pressure drops the request even after the timeout has
        // passed.
        if (state.isCriticalMemoryPressure()) {
            drop(callback, "critical_memory_pressure", state, elapsedMs);
            return;
        }

        // The timeout allow overrides every later condition. For example, with the app in the
        // background and elapsed time beyond the idle timeout, the result is allow.
        if (elapsedMs > config.getIdleTimeoutMs()) {
            Log.w(LOG_TAG, "PlatformInitializationGate max wait timeout=" + elapsedMs + "ms, allow fail-safe");
            allow(callback, state, elapsedMs, "max_wait_timeout_fallback");
            return;
        }

        // A null activity skips this check.
        if (activity != null && activity.isFinishing()) {
            drop(callback, "activity_finishing", state, elapsedMs);
            return;
        }

        if (state.isBackground()) {
            defer(activity, callback, "app_background", state, elapsedMs);
            return;
        }

        if (state.isMainThreadBusy()) {
            defer(activity, callback, "main_thread_busy", state, elapsedMs);
            return;
        }

        // Both conditions must hold. A stall 2000 ms ago defers; a stall 3000 ms ago does not.
        if (state.getRecentSevereStallCount() > 0 && state.getTimeSinceLastSevereStallMs() < 3000L) {
            defer(activity, callback, "recent_severe_stall", state, elapsedMs);
            return;
        }

        allow(callback, state, elapsedMs, "safe_window_confirmed");
    }

    private void defer(Activity activity, GateCallback callback, String reason, RuntimeState state, long elapsedMs) {
        if (decided) return;

        reportDecision("DEFER", reason, state, elapsedMs);
        Log.d(LOG_TAG, "PlatformInitializationGate DEFER reason=" + reason
                + ", elapsed=" + elapsedMs + "ms"
                + ", mainLag=" + state.getCurrentMainLagMs() + "ms");

        long delayMs = environment.getConfig().getShortDelayMs();

        // Retries go to the same handler as the first run. With no handler, the first evaluation
        // runs on the caller's thread and later ones run on the main thread.
        if (handler != null) {
            handler.postDelayed(() -> runGate(activity, callback), delayMs);
        } else {
            mainHandler.postDelayed(() -> runGate(activity, callback), delayMs);
        }
    }

    private void reportDecision(String decision, String reason, RuntimeState state, long elapsedMs) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("gate_decision", decision);
        params.put("gate_reason", reason);
        params.put("elapsed_ms", elapsedMs);
        params.put("main_lag_ms", state.getCurrentMainLagMs());
        params.put("recent_max_lag_ms", state.getRecentMaxLagMs());
        params.put("recent_stall_count", state.getRecentSevereStallCount());
        params.put("background", state.isBackground());
        params.put("memory_pressure", state.isMemoryPressure());
        params.put("critical_memory", state.isCriticalMemoryPressure());
        AnalyticsEvent event = new AnalyticsEvent("sdk_ads_init_gate", null, params);
        environment.trackEvent(event);
    }

    private void allow(GateCallback callback, RuntimeState state, long elapsedMs, String reason) {
        if (decided) return;
        decided = true;

        reportDecision("ALLOW", reason, state, elapsedMs);
        Log.i(LOG_TAG, "PlatformInitializationGate ALLOW reason=" + reason + ", elapsed=" + elapsedMs + "ms");

        // The callback always arrives on the main thread, whichever thread made the decision. A
        // null callback is skipped.
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onAllowed();
            }
        });
    }

    private void drop(GateCallback callback, String reason, RuntimeState state, long elapsedMs) {
        if (decided) return;
        decided = true;

        reportDecision("DROP", reason, state, elapsedMs);
        Log.w(LOG_TAG, "PlatformInitializationGate DROP reason=" + reason + ", elapsed=" + elapsedMs + "ms");

        mainHandler.post(() -> {
            if (callback != null) {
                callback.onDropped(reason);
            }
        });
    }
}
