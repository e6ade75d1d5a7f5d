/*
 * Pauses slots while the main thread is busy, or while a heavy ad meets the launch period. Banners
 * first pass a stateful stall check, which releases them with a cooldown and, after repeated
 * severe stalls, disables them through a circuit breaker.
 */
package ad.strategy;

import alnolix.AdFormat;

public class StallRule implements Rule {
    private long cooldownUntil = 0L;
    /**
     * Counts consecutive banner checks at or above the threshold; a check below it resets the
     * count, and checks during cooldown leave it unchanged.
     */
    private int severeStallStreak = 0;
    private boolean circuitBreakerOpen = false;

    @Override
    public Decision evaluate(EvaluationContext ctx) {
        AdFormat format = ctx.getSlotState().getAdUnit().getFormat();
        if (format == AdFormat.BANNER) {
            if (circuitBreakerOpen) {
                return new Decision(Action.DISABLE, "banner_circuit_breaker_disabled", -100, 110);
            }
            long nowMs = ctx.getNowMillis();
            if (nowMs < cooldownUntil) {
                return new Decision(Action.KEEP, "banner_stall_cooldown", -50, 95);
            }
            // A threshold of 0 or less turns the stall check off. Example with threshold 3 and
            // limit 2: the first check with 3 stalls gives streak 1, RELEASE and a cooldown; if
            // stalls stay at 3 after the cooldown ends, streak 2 opens the breaker.
            int threshold = ctx.getConfig().getConfig().getMaxDailyShows();
            if (threshold > 0 && ctx.getRuntimeState().getRecentSevereStallCount() >= threshold) {
                severeStallStreak++;
                // Too many severe stalls in a row disable the banner for good.
                int disableLimit = ctx.getConfig().getConfig().getMaxParallelLoads();
                if (disableLimit > 0 && severeStallStreak >= disableLimit) {
                    circuitBreakerOpen = true;
                    return new Decision(Action.DISABLE, "banner_circuit_breaker_disabled", -100, 110);
                }
                cooldownUntil = nowMs + ctx.getConfig().getConfig().getScheduleWindowMs();
                return new Decision(Action.RELEASE, "banner_sustained_severe_stall", -100, 95);
            }
            severeStallStreak = 0;
        }
        if (ctx.getRuntimeState().isMainThreadBusy()) {
            return new Decision(Action.PAUSE, "main_thread_busy", -50, 75);
        }
        if (ctx.getConfig().getConfig().isEnabled() && ctx.getRuntimeState().isLaunchPeriod() && (format == AdFormat.INTERSTITIAL || format == AdFormat.REWARDED_INTERSTITIAL || format == AdFormat.REWARDED)) {
            return new Decision(Action.PAUSE, "launch_period_heavy_ad", -35, 60);
        }
        return Decision.none();
    }
}
