/*
 * Tests each slot decision rule through an EvaluationContext built from a RuntimeState, an AdSlot,
 * an Inventory and a time, and tests the RuleSet that ranks their decisions. Each decision is
 * flattened to "ACTION reason score", so one string checks all three. Some rules keep state
 * between calls, so the order of evaluations inside a test matters. Config changes made mid-test
 * hold for the assertions after them.
 */
package ad.strategy;

import static org.junit.Assert.assertEquals;

import adunit.AdSlot;
import adunit.AdUnit;
import adunit.Inventory;
import adunit.SlotStatus;
import alnolix.AdFormat;
import alnolix.AlnoLix;
import alnolix.AlnoLixConfig;

import com.norvomex.alnolix.policy.RetryPolicy;
import com.norvomex.alnolix.runtime.RuntimeState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The slot decision rules and how RuleSet ranks them. */
@RunWith(RobolectricTestRunner.class)
public class StrategyRulesTest {
    AlnoLix alnoLix;
    AlnoLixConfig config;

    @Before
    public void setUp() {
        // The inventory test shows the per-format targets: 2 for rewarded and 0 for interstitial.
        // The 30_000 window matches the stall cooldown, and maxRetries 2 matches the two failures
        // in the retry test.
        config = new AlnoLixConfig().setIntFlag(AdFormat.REWARDED, 2).setIntFlag(AdFormat.INTERSTITIAL, 0)
                .setMaxRetries(2).setMaxDailyShows(3).setMaxParallelLoads(2).setScheduleWindowMs(30_000);
        alnoLix = AlnoLix.init(RuntimeEnvironment.getApplication(), config);
    }

    /**
     * Varies only the launch, background, memory, critical and busy flags and the stall count; the
     * other RuntimeState arguments stay fixed.
     */
    static RuntimeState state(boolean launch, boolean background, boolean memory, boolean critical, boolean busy, int stalls) {
        return new RuntimeState(launch, background, memory, critical, 100, 50, null, busy, false, false, 0, 0, stalls, 0);
    }

    static final RuntimeState CALM = state(false, false, false, false, false, 0);

    static AdSlot slot(AdFormat format, boolean preloadable, SlotStatus status) {
        AdSlot slot = new AdSlot(new AdUnit("k", format, 10, 10, 10, preloadable));
        slot.setStatus(status, 0);
        return slot;
    }

    EvaluationContext ctx(RuntimeState state, AdSlot slot, int ready, int loading, long now) {
        Inventory inv = new Inventory("k", slot.getAdUnit().getFormat(), ready, loading, 0, 0, 0, SlotStatus.IDLE);
        return new EvaluationContext(alnoLix, state, slot, inv, now);
    }

    static String d(Decision decision) {
        return decision.getAction() + " " + decision.getReason() + " " + decision.getScore();
    }

    @Test
    public void ruleSetTakesTheHighestScoreTheLaterRuleOnATieAndSkipsAbstainers() {
        Decision keep = new Decision(Action.KEEP, "first", 0, 50);
        Decision load = new Decision(Action.LOAD, "second", 0, 50);
        Decision pause = new Decision(Action.PAUSE, "low", 0, 10);
        // On a tie at 50 the rule added later wins, whatever action it carries.
        assertEquals("LOAD second 50", d(new RuleSet().add(c -> keep).add(c -> pause).add(c -> load).decide(null)));
        assertEquals("KEEP first 50", d(new RuleSet().add(c -> load).add(c -> keep).add(c -> pause).decide(null)));
        Decision loudNone = new Decision(Action.NONE, "none", 0, 999);
        // Null results and a null rule are skipped, and a NONE decision loses even at score 999,
        // leaving PAUSE at 10.
        assertEquals("PAUSE low 10", d(new RuleSet().add(c -> null).add(c -> pause).add(c -> loudNone).add(null).decide(null)));
        // When no rule speaks, the set answers Decision.none(), shown as NONE none 0.
        assertEquals("NONE none 0", d(new RuleSet().add(c -> null).add(c -> Decision.none()).decide(null)));
    }

    @Test
    public void inventoryRuleLoadsUpToTheFormatTargetAndReleasesAboveIt() {
        InventoryRule rule = new InventoryRule();
        AdSlot rewarded = slot(AdFormat.REWARDED, true, SlotStatus.IDLE);
        // With a rewarded target of 2: 1 ready plus 0 loading is below it, so LOAD; 1 plus 1 meets
        // it, so KEEP; 3 ready exceed it, so RELEASE.
        assertEquals("LOAD inventory_below_target 30", d(rule.evaluate(ctx(CALM, rewarded, 1, 0, 0))));
        assertEquals("KEEP inventory_enough 10", d(rule.evaluate(ctx(CALM, rewarded, 1, 1, 0))));
        assertEquals("RELEASE inventory_above_target 35", d(rule.evaluate(ctx(CALM, rewarded, 3, 0, 0))));
        // A null inventory counts as below target and gives the same LOAD.
        assertEquals("LOAD inventory_below_target 30", d(rule.evaluate(new EvaluationContext(alnoLix, CALM, rewarded, null, 0))));
        AdSlot inter = slot(AdFormat.INTERSTITIAL, true, SlotStatus.IDLE);
        // With an interstitial target of 0, anything loading, or a SHOWING slot, is released; an
        // idle slot holding nothing is kept.
        assertEquals("RELEASE target_zero 40", d(rule.evaluate(ctx(CALM, inter, 0, 1, 0))));
        assertEquals("KEEP target_zero_idle 40", d(rule.evaluate(ctx(CALM, inter, 0, 0, 0))));
        assertEquals("RELEASE target_zero 40", d(rule.evaluate(ctx(CALM, slot(AdFormat.INTERSTITIAL, true, SlotStatus.SHOWING), 0, 0, 0))));
        assertEquals("KEEP not_preloadable 10", d(rule.evaluate(ctx(CALM, slot(AdFormat.BANNER, false, SlotStatus.IDLE), 0, 0, 0))));
    }

    @Test
    public void backgroundAndMemoryRulesReleaseLightFormatsAndPauseRewarded() {
        AdSlot banner = slot(AdFormat.BANNER, false, SlotStatus.READY);
        AdSlot rewarded = slot(AdFormat.REWARDED, true, SlotStatus.READY);
        BackgroundRule background = new BackgroundRule();
        RuntimeState bg = state(false, true, false, false, false, 0);
        // Outside the background the rule abstains; in the background a banner is released at 90,
        // while rewarded is only paused at 70.
        assertEquals("NONE none 0", d(background.evaluate(ctx(CALM, banner, 1, 0, 0))));
        assertEquals("RELEASE background_release_low_priority 90", d(background.evaluate(ctx(bg, banner, 1, 0, 0))));
        assertEquals("PAUSE background_pause 70", d(background.evaluate(ctx(bg, rewarded, 1, 0, 0))));

        MemoryPressureRule memory = new MemoryPressureRule();
        RuntimeState pressure = state(false, false, true, false, false, 0);
        // The critical flag alone, without memory pressure, gives no decision.
        assertEquals("NONE none 0", d(memory.evaluate(ctx(state(false, false, false, true, false, 0), banner, 1, 0, 0))));
        assertEquals("RELEASE memory_pressure_release 100", d(memory.evaluate(ctx(pressure, banner, 1, 0, 0))));
        assertEquals("PAUSE memory_pressure_keep_rewarded 80", d(memory.evaluate(ctx(pressure, rewarded, 1, 0, 0))));
        // Pressure plus critical disables even a rewarded slot, at 110.
        assertEquals("DISABLE available_memory_below_limit 110",
                d(memory.evaluate(ctx(state(false, false, true, true, false, 0), rewarded, 1, 0, 0))));
    }

    @Test
    public void slotStateRuleHoldsDisabledLoadingAndShowingSlots() {
        SlotStateRule rule = new SlotStateRule();
        // Disabled, loading and showing slots are held with KEEP; a READY slot gets NONE.
        assertEquals("KEEP slot_disabled 120", d(rule.evaluate(ctx(CALM, slot(AdFormat.BANNER, false, SlotStatus.DISABLED), 0, 0, 0))));
        assertEquals("KEEP slot_loading 85", d(rule.evaluate(ctx(CALM, slot(AdFormat.REWARDED, true, SlotStatus.LOADING), 0, 1, 0))));
        assertEquals("KEEP slot_showing 85", d(rule.evaluate(ctx(CALM, slot(AdFormat.REWARDED, true, SlotStatus.SHOWING), 0, 0, 0))));
        assertEquals("NONE none 0", d(rule.evaluate(ctx(CALM, slot(AdFormat.REWARDED, true, SlotStatus.READY), 1, 0, 0))));
    }

    @Test
    public void stallRuleCoolsABannerDownThenOpensItsCircuitBreaker() {
        StallRule rule = new StallRule();
        AdSlot banner = slot(AdFormat.BANNER, false, SlotStatus.READY);
        RuntimeState stalls = state(false, false, false, false, false, 3);
        // Two stalls stay under the threshold, and three release the banner at 1_000.
        assertEquals("NONE none 0", d(rule.evaluate(ctx(state(false, false, false, false, false, 2), banner, 1, 0, 0))));
        assertEquals("RELEASE banner_sustained_severe_stall 95", d(rule.evaluate(ctx(stalls, banner, 1, 0, 1_000))));
        // The banner is held in cooldown until 31_000, which is 1_000 plus the configured 30_000
        // window; a stalled evaluation at 31_000 then opens the circuit breaker.
        assertEquals("KEEP banner_stall_cooldown 95", d(rule.evaluate(ctx(stalls, banner, 1, 0, 30_999))));
        assertEquals("DISABLE banner_circuit_breaker_disabled 110", d(rule.evaluate(ctx(stalls, banner, 1, 0, 31_000))));
        // Once open, the breaker stays open: even a calm state at 90_000 disables the banner.
        assertEquals("DISABLE banner_circuit_breaker_disabled 110", d(rule.evaluate(ctx(CALM, banner, 1, 0, 90_000))));
        // A calm evaluation between two stalls ends the streak: they are not in a row.
        StallRule scattered = new StallRule();
        assertEquals("RELEASE banner_sustained_severe_stall 95", d(scattered.evaluate(ctx(stalls, banner, 1, 0, 1_000))));
        assertEquals("NONE none 0", d(scattered.evaluate(ctx(CALM, banner, 1, 0, 31_000))));
        assertEquals("RELEASE banner_sustained_severe_stall 95", d(scattered.evaluate(ctx(stalls, banner, 1, 0, 32_000))));
        // With maxDailyShows at 0, a fresh rule gives NONE even for three stalls; the value stays
        // 0 for the rest of the test.
        config.setMaxDailyShows(0);
        assertEquals("NONE none 0", d(new StallRule().evaluate(ctx(stalls, banner, 1, 0, 0))));

        AdSlot inter = slot(AdFormat.INTERSTITIAL, true, SlotStatus.IDLE);
        // The same rule instance judges an interstitial: launch plus a busy main thread pauses at
        // 75, and launch alone pauses at 60.
        assertEquals("PAUSE main_thread_busy 75", d(rule.evaluate(ctx(state(true, false, false, false, true, 3), inter, 0, 0, 0))));
        assertEquals("PAUSE launch_period_heavy_ad 60", d(rule.evaluate(ctx(state(true, false, false, false, false, 0), inter, 0, 0, 0))));
        // Disabling the config makes the rule abstain even during launch.
        config.setEnabled(false);
        assertEquals("NONE none 0", d(rule.evaluate(ctx(state(true, false, false, false, false, 0), inter, 0, 0, 0))));
    }

    @Test
    public void retryPolicyWaitsOutTheBackoffAndPausesAnExhaustedSlot() {
        RetryPolicy rule = new RetryPolicy();
        AdSlot rewarded = slot(AdFormat.REWARDED, true, SlotStatus.IDLE);
        assertEquals("NONE none 0", d(rule.evaluate(ctx(CALM, rewarded, 0, 0, 0))));
        rewarded.onFailure(5_000);
        // After onFailure(5_000) the slot waits until the clock reaches 5_000: at 4_999 it keeps,
        // and at 5_000 the policy abstains.
        assertEquals("KEEP waiting_retry_backoff 50", d(rule.evaluate(ctx(CALM, rewarded, 0, 0, 4_999))));
        assertEquals("NONE none 0", d(rule.evaluate(ctx(CALM, rewarded, 0, 0, 5_000))));
        rewarded.onFailure(9_000);
        // A second failure, matching maxRetries 2, pauses the slot at 20_000, long after the 9_000
        // mark, so this is not a backoff wait.
        assertEquals("PAUSE retry_cooldown 65", d(rule.evaluate(ctx(CALM, rewarded, 0, 0, 20_000))));
    }
}
