/*
 * Tracks runtime conditions (foreground or background, memory pressure, ad display, network
 * reachability and main-thread lag) and answers whether heavy work may run now. The constructor
 * registers lifecycle and memory callbacks and starts a watchdog HandlerThread. That thread
 * repeatedly posts a ping to the main looper and measures how long it waits there. Main-thread
 * callbacks, the watchdog thread and outside callers all write the shared volatile fields.
 * isSafeForHeavyOperation reads only those fields, while snapshot also queries memory and
 * connectivity and packs everything into a RuntimeState.
 */
package com.norvomex.alnolix.runtime;

import alnolix.AlnoLixConfig;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class RuntimeStateMonitor {

    private static final String TAG = "hoho";
    /**
     * A start or resume within this delay cancels the pending background switch, so a brief moment
     * with zero started activities does not flip the state.
     */
    private static final long BACKGROUND_CONFIRM_DELAY_MS = 1_200L;
    private static final long METRICS_DECAY_INTERVAL_MS = 10_000L;
    /**
     * Lag at or above this value counts as a severe stall, both in the watchdog tick and in the
     * main-thread reply.
     */
    private static final long SEVERE_STALL_THRESHOLD_MS = 2_000L;

    private final Context context;
    private final AlnoLixConfig config;
    private final long startElapsedMs;
    private final HandlerThread watchdogThread;
    private final Handler watchdogHandler;
    private final Handler mainHandler;
    /**
     * The identity-based set counts activities by reference regardless of equals. Every access
     * locks the set, because public methods as well as lifecycle callbacks read and write it.
     */
    private final Set<Activity> startedActivities = Collections.newSetFromMap(new IdentityHashMap<Activity, Boolean>());

    @Nullable
    private final ComponentCallbacks2 componentCallbacks;
    @Nullable
    private final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks;
    private volatile long lastAdShowFinishedMs;
    private volatile boolean background;
    private volatile long adShowingStartedMs;
    private volatile int activeAdShowingCount;
    /**
     * Once latched, this stays true: latchCriticalMemoryPressure returns early and nothing in this
     * class clears it, so isSafeForHeavyOperation keeps returning false from then on.
     */
    private volatile boolean criticalMemoryPressure;
    private volatile long lastMemoryPressureSignalMs;
    /**
     * These hold the megabyte readings from the last isMemoryPressure call and stay -1 until
     * snapshot has read memory info.
     */
    private volatile long availableMemoryMb = -1L;
    private volatile long thresholdMemoryMb = -1L;
    private volatile String criticalMemoryReason;
    // Watchdog 相关
    private volatile boolean pingInFlight;
    private volatile long currentMainLagMs;
    private volatile long recentMaxLagMs;
    private volatile int recentSevereStallCount;
    private volatile long lastSevereStallMs;
    private volatile long lastDecayTimeMs;
    private volatile long pingSentTimeMs;
    @Nullable
    private volatile MemoryPressureListener memoryPressureListener;

    private final Runnable backgroundConfirmRunnable = new Runnable() {
        @Override
        public void run() {
            // The count is rechecked when the delay fires, so an activity added meanwhile by
            // bindHostActivity keeps the app in the foreground.
            if (getStartedActivityCount() <= 0) {
                setBackground(true, "activity_stopped_confirmed");
            }
        }
    };

    public RuntimeStateMonitor(Context context, AlnoLixConfig config) {
        // Only the application context is kept, so the monitor holds no reference to an activity.
        this.context = context.getApplicationContext();
        this.config = config;
        this.startElapsedMs = SystemClock.elapsedRealtime();
        this.lastDecayTimeMs = startElapsedMs;
        // mainHandler may be null. Each use checks it and falls back to an immediate background
        // switch or to skipping pings.
        this.mainHandler = Looper.getMainLooper() == null ? null : new Handler(Looper.getMainLooper());
        this.componentCallbacks = createComponentCallbacks();
        this.context.registerComponentCallbacks(componentCallbacks);
        this.activityLifecycleCallbacks = createActivityLifecycleCallbacks();
        registerActivityLifecycleCallbacks();
        this.watchdogThread = new HandlerThread("MainThreadWatchdog");
        this.watchdogThread.start();
        this.watchdogHandler = new Handler(watchdogThread.getLooper());
        // watchdogPingRunnable is an instance field set before the constructor body runs, so it is
        // non-null here; after each tick it reschedules itself.
        this.watchdogHandler.post(watchdogPingRunnable);
    }

    private void cancelBackgroundConfirm() {
        if (mainHandler != null) {
            mainHandler.removeCallbacks(backgroundConfirmRunnable);
        }
    }

    private Application.ActivityLifecycleCallbacks createActivityLifecycleCallbacks() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                synchronized (startedActivities) {
                    startedActivities.add(activity);
                }
                cancelBackgroundConfirm();
                setBackground(false, "activity_started:" + activity.getClass().getSimpleName());
                Log.d(TAG, "RuntimeStateMonitor activity started=" + activity.getClass().getName()
                        + ", startedCount=" + getStartedActivityCount());
            }

            @Override
            public void onActivityResumed(Activity activity) {
                cancelBackgroundConfirm();
                setBackground(false, "activity_resumed:" + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                boolean tracked;
                synchronized (startedActivities) {
                    tracked = startedActivities.remove(activity);
                }
                Log.d(TAG, "RuntimeStateMonitor activity stopped=" + activity.getClass().getName()
                        + ", startedCount=" + getStartedActivityCount()
                        + ", tracked=" + tracked);
                // The delayed confirmation is scheduled whenever the set is empty after a stop,
                // even when the stopped activity was not tracked.
                if (getStartedActivityCount() <= 0) {
                    scheduleBackgroundConfirm();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
    }

    private ComponentCallbacks2 createComponentCallbacks() {
        return new ComponentCallbacks2() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
            }

            @Override
            public void onLowMemory() {
                // onLowMemory both latches critical pressure and refreshes the recent-signal time,
                // whereas trim levels only refresh the signal time.
                latchCriticalMemoryPressure("on_low_memory", SystemClock.elapsedRealtime());
                notifyMemoryPressure("low_memory");
            }

            @Override
            public void onTrimMemory(int level) {
                // Only RUNNING_LOW and RUNNING_CRITICAL count as pressure. UI_HIDDEN is just
                // logged, and the background flag still comes from the activity callbacks.
                if (isRunningMemoryPressure(level)) {
                    notifyMemoryPressure("trim_memory_" + level);
                } else if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                    Log.d(TAG, "RuntimeStateMonitor trim ui hidden");
                }
            }
        };
    }

    private int getStartedActivityCount() {
        synchronized (startedActivities) {
            return startedActivities.size();
        }
    }

    /**
     * Returns true while a show is active and within getIdleWindowMs of its start (a non-positive
     * window or a missing start never expires), or for getLagThresholdMs after the last show
     * finished. Example: with a 30000 ms window and a show started at 1000, a call at 40000 clears
     * the stale count and stamps the finish time as 40000. That same call therefore still returns
     * true unless the threshold is negative.
     */
    private boolean isAdShowing(long nowMs) {
        if (activeAdShowingCount > 0) {
            if (config.getIdleWindowMs() <= 0 || adShowingStartedMs <= 0 || (nowMs - adShowingStartedMs) <= config.getIdleWindowMs()) {
                return true;
            }
            Log.w(TAG, "RuntimeStateMonitor clear stale ad showing state after timeout=" + config.getIdleWindowMs());
            activeAdShowingCount = 0;
            adShowingStartedMs = 0L;
            lastAdShowFinishedMs = nowMs;
        }
        return lastAdShowFinishedMs > 0 && (nowMs - lastAdShowFinishedMs) <= config.getLagThresholdMs();
    }

    private boolean isMemoryPressure(long nowMs) {
        // A signal from a callback or from markMemoryPressure counts for getForegroundDelayMs
        // after it arrives; without an ActivityManager, only that signal and the latch are
        // consulted.
        boolean reported = lastMemoryPressureSignalMs > 0 && nowMs - lastMemoryPressureSignalMs <= config.getForegroundDelayMs();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return criticalMemoryPressure || reported;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // Integer division turns bytes into whole megabytes, so 1610612736 bytes gives 1536.
        availableMemoryMb = memoryInfo.availMem / (1024 * 1024);
        thresholdMemoryMb = memoryInfo.threshold / (1024 * 1024);
        // getMinIntervalMs is read here as a megabyte floor for available memory, and a
        // non-positive value skips that test.
        long minAvailMemMb = config.getMinIntervalMs();
        // The tests run in the order system low memory, configured floor, system threshold. Only
        // the first match is recorded as the reason, because the latch then holds.
        if (!criticalMemoryPressure) {
            if (memoryInfo.lowMemory) {
                latchCriticalMemoryPressure("system_low_memory", nowMs);
            } else if (minAvailMemMb > 0 && memoryInfo.availMem <= minAvailMemMb * 1024 * 1024) {
                latchCriticalMemoryPressure("available_memory_below_limit", nowMs);
            } else if (memoryInfo.threshold > 0 && memoryInfo.availMem <= memoryInfo.threshold) {
                latchCriticalMemoryPressure("available_memory_below_system_threshold", nowMs);
            }
        }
        return reported || criticalMemoryPressure || memoryInfo.lowMemory;
    }

    private boolean isWeakNetwork() {
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network, or one that is not connected, counts as weak; any exception
            // counts as not weak.
            return networkInfo == null || !networkInfo.isConnected();
        } catch (Throwable ignored) {
            return false;
        }
    }

    private void latchCriticalMemoryPressure(String reason, long nowMs) {
        if (criticalMemoryPressure) {
            return;
        }
        criticalMemoryPressure = true;
        criticalMemoryReason = reason;
        lastMemoryPressureSignalMs = nowMs;
        // This log uses the readings from the latest isMemoryPressure call, which are still -1
        // when onLowMemory arrives before any snapshot.
        Log.w(TAG, "RuntimeStateMonitor critical memory latched, reason=" + reason
                + ", availableMb=" + availableMemoryMb + ", thresholdMb=" + thresholdMemoryMb
                + ", limitMb=" + config.getMinIntervalMs());
    }

    private void notifyMemoryPressure(String reason) {
        markMemoryPressure(reason);
        // The listener is read once into a local, so a concurrent setMemoryPressureListener(null)
        // cannot clear it between the check and the call.
        MemoryPressureListener listener = memoryPressureListener;
        if (listener != null) {
            listener.onMemoryPressure(reason);
        }
    }

    private void registerActivityLifecycleCallbacks() {
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        } else {
            Log.w(TAG, "RuntimeStateMonitor context is not Application, background lifecycle callbacks unavailable");
        }
    }

    private void scheduleBackgroundConfirm() {
        if (mainHandler == null) {
            setBackground(true, "activity_stopped_no_handler");
            return;
        }
        // Removing first leaves at most one pending confirmation, so repeated stops restart the
        // 1200 ms delay instead of stacking runs.
        mainHandler.removeCallbacks(backgroundConfirmRunnable);
        mainHandler.postDelayed(backgroundConfirmRunnable, BACKGROUND_CONFIRM_DELAY_MS);
    }

    private void setBackground(boolean background, String reason) {
        // Calls with the current value do nothing, so only transitions are logged.
        if (this.background == background) {
            return;
        }
        this.background = background;
        Log.d(TAG, "RuntimeStateMonitor background=" + background
                + ", reason=" + reason
                + ", startedCount=" + getStartedActivityCount());
    }

    private boolean isRunningMemoryPressure(int level) {
        return level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL;
    }

    /**
     * 绑定当前宿主 Activity：将其计入已启动的 Activity，取消待确认的后台切换并标记为前台。
     */
    public void bindHostActivity(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        synchronized (startedActivities) {
            startedActivities.add(activity);
        }
        cancelBackgroundConfirm();
        setBackground(false, "bind_host:" + activity.getClass().getSimpleName());
        Log.d(TAG, "RuntimeStateMonitor bind host=" + activity.getClass().getName()
                + ", startedCount=" + getStartedActivityCount());
    }

    public Handler getWatchdogHandler() {
        return watchdogHandler;
    }

    public boolean isSafeForHeavyOperation() {
        // These checks read fields only. Unlike snapshot, this method does not query
        // ActivityManager, so a recent non-critical memory signal alone does not block.
        if (background || criticalMemoryPressure) {
            return false;
        }
        long nowMs = SystemClock.elapsedRealtime();
        // 广告展示期优先级最高，直接退避
        if (isAdShowing(nowMs)) {
            return false;
        }
        // Backs off while the latest measured lag exceeds getMinLagMs. With a 300 ms limit, a ping
        // still pending after 500 ms blocks heavy work until a faster reply lowers the lag.
        if (currentMainLagMs > config.getMinLagMs()) {
            return false;
        }
        // 3s 内发生过严重卡顿也退避
        if (lastSevereStallMs > 0 && (nowMs - lastSevereStallMs) < 3_000L) {
            return false;
        }
        return true;
    }

    public void markMemoryPressure(String reason) {
        // Only the signal time is refreshed, and the critical latch is left alone, so the effect
        // lapses after getForegroundDelayMs.
        lastMemoryPressureSignalMs = SystemClock.elapsedRealtime();
        Log.d(TAG, "RuntimeStateMonitor memory pressure reason=" + reason);
    }

    public void onAdShowFinished() {
        // The count never goes below zero, and the start time is cleared only when the last
        // overlapping show ends.
        if (activeAdShowingCount > 0) {
            activeAdShowingCount--;
        }
        if (activeAdShowingCount <= 0) {
            activeAdShowingCount = 0;
            adShowingStartedMs = 0L;
        }
        // The finish time is stamped even on an unmatched call, which starts the post-show window
        // checked in isAdShowing.
        lastAdShowFinishedMs = SystemClock.elapsedRealtime();
    }

    public void onAdShowStarted() {
        // Only the first of overlapping shows sets the start time, so the stale-show timeout is
        // measured from the earliest one.
        if (activeAdShowingCount <= 0) {
            adShowingStartedMs = SystemClock.elapsedRealtime();
        }
        activeAdShowingCount++;
    }

    public void onBackground() {
        setBackground(true, "manual_background");
    }

    public void onForeground() {
        setBackground(false, "manual_foreground");
    }

    /**
     * Watchdog 主循环：
     *  1. 把 mainThreadPingReplyRunnable post 到主队列
     *  2. 通过测量主线程响应时间得到 mainLagMs
     *  3. mainLagMs 达到阈值时计入 severe stall
     *  4. 定期 (10s) 对历史峰值衰减
     */
    private final Runnable watchdogPingRunnable = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.elapsedRealtime();
            // Each tick that finds the ping still pending measures again from the same send time.
            // With a 500 ms period and a main thread blocked for 3 s, a severe stall is counted at
            // the 2000 and 2500 ms ticks and again when the reply runs.
            if (pingInFlight) {
                // 上一轮 ping 还没被主线程消费，说明主线程本轮至少卡了一轮，
                // 用"当前已停留时长"作为 lag 的下界观测（不等它真正消化完）。
                long stuckLag = now - pingSentTimeMs;
                currentMainLagMs = stuckLag;
                if (stuckLag > recentMaxLagMs) {
                    recentMaxLagMs = stuckLag;
                }
                if (stuckLag >= SEVERE_STALL_THRESHOLD_MS) {
                    lastSevereStallMs = now;
                    recentSevereStallCount++;
                }
            } else {
                pingInFlight = true;
                pingSentTimeMs = now;
                if (mainHandler != null) {
                    mainHandler.post(mainThreadPingReplyRunnable);
                } else {
                    // Without a main handler no ping is ever in flight, so the lag stays 0 and
                    // only the decay step runs.
                    pingInFlight = false;
                }
            }

            // 周期衰减
            if (now - lastDecayTimeMs >= METRICS_DECAY_INTERVAL_MS) {
                lastDecayTimeMs = now;
                // Decay runs at most once every 10 s. It resets the count and the peak only when
                // no severe stall happened in the last 10 s, and the peak falls back to the
                // current lag rather than to zero.
                if (now - lastSevereStallMs >= METRICS_DECAY_INTERVAL_MS) {
                    recentSevereStallCount = 0;
                    recentMaxLagMs = currentMainLagMs;
                }
            }

            if (watchdogHandler != null) {
                // The next tick is scheduled on the watchdog thread after getMinBurstMs.
                watchdogHandler.postDelayed(this, config.getMinBurstMs());
            }
        }
    };

    /**
     * 主线程 ping 的"回执"任务：跑在主线程。
     * 通过与之前记录的 pingSentTimeMs 求差得到"从 watchdog 调度到主线程真正空闲"的耗时，
     * 即主线程卡顿时长。
     */
    private final Runnable mainThreadPingReplyRunnable = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.elapsedRealtime();
            // A ping sent at 5000 and run at 5350 records 350 ms, which is below the severe
            // threshold.
            long lagMs = now - pingSentTimeMs;
            currentMainLagMs = lagMs;
            if (lagMs > recentMaxLagMs) {
                recentMaxLagMs = lagMs;
            }
            if (lagMs >= SEVERE_STALL_THRESHOLD_MS) {
                lastSevereStallMs = now;
                recentSevereStallCount++;
            }
            // Clearing the flag last lets the next watchdog tick send a fresh ping.
            pingInFlight = false;
        }
    };

    public void setMemoryPressureListener(@Nullable MemoryPressureListener listener) {
        this.memoryPressureListener = listener;
    }

    public RuntimeState snapshot() {
        long nowMs = SystemClock.elapsedRealtime();
        boolean adShowing = isAdShowing(nowMs);
        boolean memoryPressure = isMemoryPressure(nowMs);
        // 广告展示期间的主线程卡顿不计为 heavyLag
        boolean heavyLag = !adShowing && currentMainLagMs > config.getMinDelayMs();
        // When no severe stall has been recorded, the gap is reported as Long.MAX_VALUE.
        long sinceLastStall = lastSevereStallMs > 0 ? (nowMs - lastSevereStallMs) : Long.MAX_VALUE;
        // The first field is true while the time since construction is within getSessionTimeoutMs;
        // connectivity is queried afresh on each snapshot.
        return new RuntimeState(
                nowMs - startElapsedMs <= config.getSessionTimeoutMs(),
                background,
                memoryPressure,
                criticalMemoryPressure,
                availableMemoryMb,
                thresholdMemoryMb,
                criticalMemoryReason,
                heavyLag,
                adShowing,
                isWeakNetwork(),
                currentMainLagMs,
                recentMaxLagMs,
                recentSevereStallCount,
                sinceLastStall
        );
    }
}
