/*
 * Acts only under memory pressure: critical pressure disables the slot at score 110, rewarded ads
 * are paused at 80, and other formats are released at 100, which outranks the background rule's
 * scores.
 */
package ad.strategy;

import alnolix.AdFormat;

public class MemoryPressureRule implements Rule {
    /**
     * Equals the reason string that the critical branch returns.
     */
    public static final String MEMORY_LIMIT_REASON = "available_memory_below_limit";
    @Override
    public Decision evaluate(EvaluationContext ctx) {
        if (!ctx.getRuntimeState().isMemoryPressure()) {
            return Decision.none();
        }
        if (ctx.getRuntimeState().isCriticalMemoryPressure()) {
            return new Decision(Action.DISABLE, "available_memory_below_limit", -100, 110);
        }
        AdFormat format = ctx.getSlotState().getAdUnit().getFormat();
        if (format == AdFormat.REWARDED) {
            return new Decision(Action.PAUSE, "memory_pressure_keep_rewarded", -40, 80);
        }
        return new Decision(Action.RELEASE, "memory_pressure_release", -80, 100);
    }
}
