package com.norvomex.alnolix.scheduler;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import ad.strategy.Action;
import ad.strategy.BackgroundRule;
import ad.strategy.Decision;
import ad.strategy.EvaluationContext;
import ad.strategy.InventoryRule;
import ad.strategy.MemoryPressureRule;
import ad.strategy.RuleSet;
import ad.strategy.SlotStateRule;
import ad.strategy.StallRule;

import adunit.AdSlot;
import adunit.AdUnit;
import adunit.Inventory;
import adunit.SlotStatus;

import alnolix.AlnoLix;
import alnolix.AlnoLixConfig;

import com.norvomex.alnolix.policy.RetryPolicy;
import com.norvomex.alnolix.runtime.RuntimeState;

import schedulerevent.SchedulerEvent;
import schedulerevent.SchedulerEventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Decides, slot by slot, whether to load, keep, pause, release or disable, from the runtime state
 * and the host's inventory, and hands each action to the policy. Passes run on the main looper:
 * on start, on every tick (the startup interval during the launch period, the foreground interval
 * after it), when a retry backoff ends, after a show, on memory pressure and when posted.
 */
public class ActionScheduler {
    private static final String TAG = "hoho";

    private final AlnoLix alnoLix;
    private final SchedulePolicy policy;
    private final SchedulerOptions options;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, AdSlot> slots = new LinkedHashMap<>();
    /**
     * One rule set per slot, because StallRule keeps its cooldown and circuit breaker per instance.
     */
    private final Map<String, RuleSet> ruleSets = new HashMap<>();
    private volatile boolean running;
    private volatile boolean paused;
    private final Runnable tick = () -> evaluate(SchedulerEventType.TICK);
    private final Runnable retry = () -> evaluate(SchedulerEventType.RETRY);

    public ActionScheduler(AlnoLix alnoLix, List<AdUnit> units, SchedulePolicy policy, SchedulerOptions options) {
        this.alnoLix = alnoLix;
        this.policy = policy;
        this.options = options;
        List<AdUnit> ordered = new ArrayList<>(units);
        // Higher priority first; the sort is stable, so equal priorities keep the host's order.
        Collections.sort(ordered, (a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        for (AdUnit unit : ordered) {
            slots.put(unit.getKey(), new AdSlot(unit));
            ruleSets.put(unit.getKey(), new RuleSet()
                    .add(new InventoryRule())
                    .add(new RetryPolicy())
                    .add(new StallRule())
                    .add(new BackgroundRule())
                    .add(new MemoryPressureRule())
                    .add(new SlotStateRule()));
        }
    }

    public void start() {
        running = true;
        paused = false;
        alnoLix.setMemoryPressureListener(reason -> postEvent(new SchedulerEvent(SchedulerEventType.MEMORY_PRESSURE)));
        postEvent(new SchedulerEvent(SchedulerEventType.START));
    }

    public void stop() {
        running = false;
        handler.removeCallbacksAndMessages(null);
        alnoLix.setMemoryPressureListener(null);
    }

    public void pause() {
        paused = true;
        handler.removeCallbacks(tick);
        handler.removeCallbacks(retry);
    }

    public void resume() {
        paused = false;
        postEvent(new SchedulerEvent(SchedulerEventType.RESUME));
    }

    public void refresh() {
        postEvent(new SchedulerEvent(SchedulerEventType.REFRESH));
    }

    public void postEvent(SchedulerEvent event) {
        handler.post(() -> evaluate(event.getType()));
    }

    public void removeSlot(String key) {
        handler.post(() -> {
            slots.remove(key);
            ruleSets.remove(key);
        });
    }

    public void onLoading(String key) {
        handler.post(() -> {
            AdSlot slot = slots.get(key);
            if (slot != null) slot.recordLoad(SystemClock.elapsedRealtime());
        });
    }

    public void onLoaded(String key, String adUnit) {
        handler.post(() -> {
            AdSlot slot = slots.get(key);
            if (slot != null) slot.resetRetries();
        });
    }

    /**
     * Backs the slot off by the delay for the failure's kind; the failure that reaches the retry
     * limit backs off for the retry cooldown instead, after which the count starts again.
     */
    public void onFailed(String key, String adUnit, String reason) {
        handler.post(() -> {
            AdSlot slot = slots.get(key);
            if (slot == null) return;
            long now = SystemClock.elapsedRealtime();
            AlnoLixConfig config = alnoLix.getConfig();
            long delay = slot.getRetryCount() + 1 >= config.getMaxRetries()
                    ? config.getMaxSessionMs() : retryDelay(config, reason);
            slot.onFailure(now + delay);
            Log.d(TAG, "ActionScheduler slot " + key + " failed " + adUnit + " reason=" + reason
                    + ", retry=" + slot.getRetryCount() + " in " + delay + "ms");
            scheduleRetry(now);
        });
    }

    /**
     * Called when the host takes the slot's ad to show it: the slot counts as showing until
     * onShown, or until the idle window has passed without it.
     */
    public void onReleased(String key) {
        handler.post(() -> {
            AdSlot slot = slots.get(key);
            if (slot == null || slot.getStatus() == SlotStatus.SHOWING || slot.getStatus() == SlotStatus.DISABLED) return;
            slot.setStatus(SlotStatus.SHOWING, SystemClock.elapsedRealtime());
            alnoLix.onAdShowStarted();
        });
    }

    /**
     * Called when the show is over: counts the impression and refills at once.
     */
    public void onShown(String key, String adUnit) {
        handler.post(() -> {
            AdSlot slot = slots.get(key);
            if (slot == null) return;
            long now = SystemClock.elapsedRealtime();
            slot.recordShow(now);
            if (slot.getStatus() == SlotStatus.SHOWING) {
                slot.setStatus(SlotStatus.IDLE, now);
                alnoLix.onAdShowFinished();
            }
            evaluate(SchedulerEventType.SLOT_SHOWN);
        });
    }

    private static long retryDelay(AlnoLixConfig config, String reason) {
        String r = reason == null ? "" : reason.toLowerCase(Locale.US);
        if (r.contains("fill")) return config.getBackgroundDelayMs();
        if (r.contains("timeout") || r.contains("timed out")) return config.getCooldownMs();
        if (r.contains("network") || r.contains("connect") || r.contains("internet")) return config.getLaunchPeriodMs();
        return config.getRecentLagWindowMs();
    }

    private void evaluate(SchedulerEventType type) {
        if (!running || paused) return;
        long now = SystemClock.elapsedRealtime();
        RuntimeState state = alnoLix.getRuntimeState();
        Map<String, Inventory> inventory = new HashMap<>();
        for (Inventory inv : options.getInventory()) {
            inventory.put(inv.getSlotKey(), inv);
        }
        String trigger = type.name().toLowerCase(Locale.US);
        for (AdSlot slot : new ArrayList<>(slots.values())) {
            String key = slot.getAdUnit().getKey();
            Inventory inv = inventory.get(key);
            // A slot the host no longer lists is not acted on.
            if (inv == null) continue;
            sync(slot, inv, now);
            Decision decision = ruleSets.get(key).decide(new EvaluationContext(alnoLix, state, slot, inv, now));
            if (decision.getAction() == Action.NONE) continue;
            SchedulerAction action = withinHourlyLimits(slot, new SchedulerAction(
                    ActionType.valueOf(decision.getAction().name()), key, slot.getAdUnit().getFormat(),
                    decision.getReason(), decision.getScore()), now);
            if (action.getAction() == ActionType.DISABLE) {
                slot.setStatus(SlotStatus.DISABLED, now);
            }
            // An action is reported when it differs from the slot's previous one, KEEP never.
            if (slot.changeLastAction(action.getAction() + ":" + action.getReason())
                    && action.getAction() != ActionType.KEEP) {
                alnoLix.reportSchedulerAction(action, trigger);
            }
            policy.execute(action);
        }
        AlnoLixConfig config = alnoLix.getConfig();
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, state.isLaunchPeriod() ? config.getStallThresholdMs() : config.getRequestTimeoutMs());
        scheduleRetry(now);
    }

    /**
     * Takes the host's state for the slot, except that a disabled slot stays disabled and a
     * showing one stays showing within the idle window; an exhausted retry count starts again once
     * its cooldown has passed.
     */
    private void sync(AdSlot slot, Inventory inv, long now) {
        AlnoLixConfig config = alnoLix.getConfig();
        if (slot.getStatus() == SlotStatus.SHOWING && config.getIdleWindowMs() > 0
                && now - slot.getShowingSinceMillis() > config.getIdleWindowMs()) {
            slot.setStatus(SlotStatus.IDLE, now);
            alnoLix.onAdShowFinished();
        }
        if (slot.getStatus() != SlotStatus.DISABLED && slot.getStatus() != SlotStatus.SHOWING) {
            SlotStatus status = inv.getShowingCount() > 0 ? SlotStatus.SHOWING : inv.getState();
            slot.setStatus(status == null ? SlotStatus.IDLE : status, now);
            if (status == SlotStatus.SHOWING) alnoLix.onAdShowStarted();
        }
        if (slot.getRetryCount() >= config.getMaxRetries() && now >= slot.getNextRetryAtMillis()) {
            slot.resetRetries();
        }
    }

    private SchedulerAction withinHourlyLimits(AdSlot slot, SchedulerAction action, long now) {
        if (action.getAction() != ActionType.LOAD) return action;
        AdUnit unit = slot.getAdUnit();
        String reason = null;
        if (unit.getBudgetPerHour() > 0 && slot.loadsInLastHour(now) >= unit.getBudgetPerHour()) {
            reason = "hourly_load_budget_spent";
        } else if (unit.getImpPerHourLimit() > 0 && slot.showsInLastHour(now) >= unit.getImpPerHourLimit()) {
            reason = "hourly_impression_limit";
        }
        if (reason == null) return action;
        return new SchedulerAction(ActionType.KEEP, action.getSlotKey(), action.getAdType(), reason, action.getScore());
    }

    private void scheduleRetry(long now) {
        handler.removeCallbacks(retry);
        if (!running || paused) return;
        long next = Long.MAX_VALUE;
        for (AdSlot slot : slots.values()) {
            if (slot.getNextRetryAtMillis() > now) next = Math.min(next, slot.getNextRetryAtMillis());
        }
        if (next != Long.MAX_VALUE) {
            handler.postDelayed(retry, next - now);
        }
    }
}
