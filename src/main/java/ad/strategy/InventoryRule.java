/*
 * Keeps a preloadable slot's inventory near a per-format target from configuration: it loads when
 * ready plus loading falls short, releases when ready alone exceeds the target, and releases any
 * held ad when the target is zero or negative.
 */
package ad.strategy;

import adunit.AdUnit;
import adunit.Inventory;
import adunit.SlotStatus;

public class InventoryRule implements Rule {
    @Override
    public Decision evaluate(EvaluationContext ctx) {
        AdUnit unit = ctx.getSlotState().getAdUnit();
        Inventory inv = ctx.getInventory();
        if (!unit.isPreloadable()) {
            return new Decision(Action.KEEP, "not_preloadable", 0, 10);
        }
        // A null inventory counts as empty.
        int figureCount = inv == null ? 0 : inv.getReadyCount();
        int prepareCount = inv == null ? 0 : inv.getLoadingCount();
        int target = ctx.getConfig().resolveAdFlag(unit.getFormat());
        if (target <= 0) {
            boolean hasResourceInInventory = inv != null && (inv.getReadyCount() > 0 || inv.getLoadingCount() > 0);
            boolean hasAdInUI = ctx.getSlotState().getStatus() == SlotStatus.READY
                    || ctx.getSlotState().getStatus() == SlotStatus.LOADING
                    || ctx.getSlotState().getStatus() == SlotStatus.SHOWING;
            if (hasResourceInInventory || hasAdInUI) {
                return new Decision(Action.RELEASE, "target_zero", 0, 40);
            }
            return new Decision(Action.KEEP, "target_zero_idle", 0, 40);
        }
        // Loading ads count toward the shortfall: with target 3, ready 1 and loading 1, the sum 2
        // < 3 gives LOAD.
        if (prepareCount + figureCount < target) {
            return new Decision(Action.LOAD, "inventory_below_target", 100, 30);
        }
        // Only ready ads count as excess: ready 2 and loading 2 against target 3 gives KEEP, while
        // ready 4 gives RELEASE.
        if (figureCount > target) {
            return new Decision(Action.RELEASE, "inventory_above_target", 0, 35);
        }
        return new Decision(Action.KEEP, "inventory_enough", 0, 10);
    }
}
