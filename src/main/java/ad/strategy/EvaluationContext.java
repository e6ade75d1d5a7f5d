/*
 * Immutable snapshot that a rule reads for one slot decision: configuration, runtime state, the
 * slot, its inventory and the current time; RuleSet.decide passes one instance to every rule.
 */
package ad.strategy;

import alnolix.AlnoLix;
import adunit.AdSlot;
import adunit.Inventory;

import com.norvomex.alnolix.runtime.RuntimeState;

public class EvaluationContext {
    private final AlnoLix config;
    private final RuntimeState runtimeState;
    private final AdSlot slotState;
    private final Inventory inventory;
    /**
     * The caller supplies the time, so every rule in one pass sees the same instant; StallRule
     * compares it with its cooldown.
     */
    private final long nowMillis;

    public EvaluationContext(AlnoLix config, RuntimeState runtimeState, AdSlot slotState, Inventory inventory, long nowMillis) {
        this.config = config;
        this.runtimeState = runtimeState;
        this.slotState = slotState;
        this.inventory = inventory;
        this.nowMillis = nowMillis;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public long getNowMillis() {
        return nowMillis;
    }

    public RuntimeState getRuntimeState() {
        return runtimeState;
    }

    public AdSlot getSlotState() {
        return slotState;
    }

    public AlnoLix getConfig() {
        return config;
    }
}
