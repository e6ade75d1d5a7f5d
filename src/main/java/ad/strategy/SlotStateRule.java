/*
 * Holds a disabled, loading or showing slot with KEEP. Disabled scores 120, above any other rule
 * here, while loading or showing scores 85 and loses to a score of 90 or more.
 */
package ad.strategy;

import adunit.SlotStatus;

public class SlotStateRule implements Rule {
    @Override
    public Decision evaluate(EvaluationContext ctx) {
        SlotStatus status = ctx.getSlotState().getStatus();
        if (status == SlotStatus.DISABLED) {
            return new Decision(Action.KEEP, "slot_disabled", 0, 120);
        }
        if (status == SlotStatus.LOADING) {
            return new Decision(Action.KEEP, "slot_loading", 0, 85);
        }
        if (status == SlotStatus.SHOWING) {
            return new Decision(Action.KEEP, "slot_showing", 0, 85);
        }
        return Decision.none();
    }
}
