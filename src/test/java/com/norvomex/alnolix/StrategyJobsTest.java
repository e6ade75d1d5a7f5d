/*
 * Drives AlnoLix, started with an analytics callback, through app lifecycle and memory signals. It
 * checks the decisions of the action scheduler, the platform init gate and the exit guard. Each
 * test builds a fresh instance from a config with a session timeout of 0 and an idle timeout of 2
 * 000 ms. Results are read from two lists: callbacks that the code invokes, and events described
 * as short strings. Time moves through Robolectric's system clock and main looper, so each step is
 * idled before its outcome is read.
 */
package com.norvomex.alnolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.ComponentCallbacks2;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import adunit.AdUnit;
import adunit.Inventory;
import adunit.SlotStatus;
import alnolix.AdFormat;
import alnolix.AlnoLix;
import alnolix.AlnoLixConfig;
import analytics.AnalyticsEvent;

import com.norvomex.alnolix.gate.PlatformInitializationGate;
import com.norvomex.alnolix.runtime.PreviousProcessExitGuard;
import com.norvomex.alnolix.scheduler.ActionScheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The strategy's jobs: the scheduler acting on decisions, the init gate and the exit guard. */
@RunWith(RobolectricTestRunner.class)
public class StrategyJobsTest {
    Application app;
    AlnoLixConfig config;
    /**
     * Filled by describe for every analytics event AlnoLix emits, in order. Tests clear it to skip
     * events from startup.
     */
    final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Robolectric reports no free memory at all, which the monitor takes as critical pressure.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 2048L << 20;
        memory.threshold = 256L << 20;
        memory.totalMem = 4096L << 20;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // A session timeout of 0 and an idle timeout of 2 000 ms. The gate test waits relative to
        // the idle timeout when it waits for the fallback.
        config = new AlnoLixConfig().setSessionTimeoutMs(0).setIdleTimeoutMs(2_000);
    }

    AlnoLix init() {
        return AlnoLix.init(app, config, e -> events.add(describe(e)));
    }

    /**
     * Gate events are described by decision and reason, and scheduler actions by action, slot,
     * reason and trigger. Any other event is described by its name alone.
     */
    static String describe(AnalyticsEvent e) {
        Map<String, Object> p = e.getParams();
        if (p.containsKey("gate_decision")) return p.get("gate_decision") + " " + p.get("gate_reason");
        if (p.containsKey("action")) return p.get("action") + " " + p.get("slot_id") + " " + p.get("reason") + " " + p.get("trigger");
        return e.getName();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void schedulerLoadsKeepsPausesAndReleasesSlotsAsTheRulesDecide() {
        AlnoLix alnoLix = init();
        List<String> done = new ArrayList<>();
        Map<String, Inventory> inventory = new LinkedHashMap<>();
        // rw starts with 0 and IDLE, bn with 1 and READY. The supplier copies the map's values on
        // each call, so a later put changes what the next refresh sees.
        inventory.put("rw", new Inventory("rw", AdFormat.REWARDED, 0, 0, 0, 0, 0, SlotStatus.IDLE));
        inventory.put("bn", new Inventory("bn", AdFormat.BANNER, 1, 0, 0, 0, 0, SlotStatus.READY));
        // The units are listed banner first, yet each round below acts on rw before bn.
        ActionScheduler scheduler = alnoLix.createScheduler(Arrays.asList(
                        new AdUnit("bn", AdFormat.BANNER, 20, 20, 50, false),
                        new AdUnit("rw", AdFormat.REWARDED, 100, 80, 30, true)),
                a -> done.add(a.getAction() + " " + a.getSlotKey()), () -> new ArrayList<>(inventory.values()));
        // Clearing here keeps only the events from the scheduler's own rounds. done gets every
        // action, including KEEP, and the events list below has no KEEP entries.
        events.clear();
        scheduler.start();
        idle();
        // Launch period: the rewarded slot waits; the banner is not preloaded.
        assertEquals(Arrays.asList("PAUSE rw", "KEEP bn"), done);
        // Moving the clock by 1 ms ends the launch period, so this refresh loads rw because its
        // inventory is below target.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        scheduler.refresh();
        idle();
        // With rw now holding one ready ad, the next refresh keeps both slots.
        inventory.put("rw", new Inventory("rw", AdFormat.REWARDED, 1, 0, 0, 0, 0, SlotStatus.READY));
        scheduler.refresh();
        idle();
        // In the background, rw is paused and the banner is released.
        alnoLix.onBackground();
        scheduler.refresh();
        idle();
        alnoLix.onForeground();
        // A running-low trim after returning to the foreground pauses rw and releases bn again,
        // with memory_pressure as the trigger.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        idle();
        assertEquals(Arrays.asList("PAUSE rw", "KEEP bn", "LOAD rw", "KEEP bn", "KEEP rw", "KEEP bn",
                "PAUSE rw", "RELEASE bn", "PAUSE rw", "RELEASE bn"), done);
        assertEquals(Arrays.asList("PAUSE rw launch_period_heavy_ad start", "LOAD rw inventory_below_target refresh",
                "PAUSE rw background_pause refresh", "RELEASE bn background_release_low_priority refresh",
                "PAUSE rw memory_pressure_keep_rewarded memory_pressure", "RELEASE bn memory_pressure_release memory_pressure"), events);
    }

    @Test
    public void schedulerPausesSlotsWhileTheMainThreadStalls() throws InterruptedException {
        AlnoLix alnoLix = init();
        idle();
        // The watchdog pings the main thread every 500 ms; once a ping waits, the main thread
        // stalls for 3 s.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        // Waits in real time, up to about 5 s, until the watchdog's ping reaches the main looper
        // and the looper stops being idle.
        for (int i = 0; i < 5_000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(1);
        // This moves Robolectric's clock forward 3 s without running the pending ping, so the main
        // thread looks stalled.
        SystemClock.sleep(3_000);
        List<String> done = new ArrayList<>();
        alnoLix.createScheduler(Arrays.asList(new AdUnit("rw", AdFormat.REWARDED, 100, 80, 30, true)),
                a -> done.add(a.getAction() + " " + a.getReason()),
                () -> Arrays.asList(new Inventory("rw", AdFormat.REWARDED, 0, 0, 0, 0, 0, SlotStatus.IDLE))).start();
        idle();
        // With the main thread seen as busy, rw is paused for that reason even though its
        // inventory is empty.
        assertEquals(Arrays.asList("PAUSE main_thread_busy"), done);
    }

    @Test
    public void initGateDefersInTheBackgroundThenAllowsAndDropsUnderCriticalMemory() {
        AlnoLix alnoLix = init();
        List<String> calls = new ArrayList<>();
        // Records the allowed and dropped outcomes from every gate in one list.
        PlatformInitializationGate.GateCallback callback = new PlatformInitializationGate.GateCallback() {
            @Override
            public void onAllowed() {
                calls.add("allowed");
            }

            @Override
            public void onDropped(String reason) {
                calls.add("dropped " + reason);
            }
        };
        Handler main = new Handler(Looper.getMainLooper());
        events.clear();
        // A gate requested while in the background defers, and events[0] records that.
        alnoLix.onBackground();
        alnoLix.createGate(main).request(null, callback);
        idle();
        // Returning to the foreground and waiting the short delay lets the first gate allow with
        // safe_window_confirmed.
        alnoLix.onForeground();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(config.getShortDelayMs()));
        alnoLix.onBackground();
        PlatformInitializationGate waiting = alnoLix.createGate(main);
        waiting.request(null, callback);
        // The second gate stays in the background. After the idle timeout plus the short delay, it
        // allows anyway with max_wait_timeout_fallback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(config.getIdleTimeoutMs() + config.getShortDelayMs()));
        // After onLowMemory, a new gate's request is dropped for critical memory pressure.
        app.onLowMemory();
        alnoLix.createGate(main).request(null, callback);
        idle();
        assertEquals(Arrays.asList("allowed", "allowed", "dropped critical_memory_pressure"), calls);
        assertEquals("DEFER app_background", events.get(0));
        assertEquals("ALLOW safe_window_confirmed", events.get(1));
        // Only the last two events are compared, because other events may fall between the first
        // two and these.
        assertEquals(Arrays.asList("ALLOW max_wait_timeout_fallback", "DROP critical_memory_pressure"),
                events.subList(events.size() - 2, events.size()));
    }

    @Test
    public void exitGuardReportsAnAbnormalExitOnce() {
        // An ANR exit of this package in the foreground, one second old, so inside the age window.
        ShadowActivityManager.ApplicationExitInfoBuilder exit = ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(app.getPackageName()).setReason(ApplicationExitInfo.REASON_ANR)
                .setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                .setTimestamp(System.currentTimeMillis() - 1_000);
        shadowOf(app.getSystemService(ActivityManager.class)).addApplicationExitInfo(exit.build());
        // The maximum exit age passed to the guard is taken from the config's weak network window.
        long maxAge = config.getWeakNetworkWindowMs();
        // The first check reports the exit with reason anr_100_0. IMPORTANCE_FOREGROUND is 100.
        assertEquals("anr_100_0", PreviousProcessExitGuard.checkAbnormalExit(app, maxAge).getReason());
        // A second check of the same exit must not report it again.
        assertFalse(PreviousProcessExitGuard.checkAbnormalExit(app, maxAge).isReported());
    }
}
