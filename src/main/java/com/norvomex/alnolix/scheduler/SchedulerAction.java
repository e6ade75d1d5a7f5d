/*
 * Holds one scheduler decision as five fields set once in the constructor and only read back
 * through the getters; nothing here checks them, so a null slot key, format or reason passes
 * straight through.
 */
package com.norvomex.alnolix.scheduler;

import alnolix.AdFormat;

/**
 * One decided action for one slot, with the rule's reason and score. Immutable.
 */
public class SchedulerAction {
    private final ActionType action;
    private final String slotKey;
    private final AdFormat adType;
    private final String reason;
    /**
     * The score as the deciding rule produced it; this class neither compares nor ranks scores.
     */
    private final int score;

    public SchedulerAction(ActionType action, String slotKey, AdFormat adType, String reason, int score) {
        this.action = action;
        this.slotKey = slotKey;
        this.adType = adType;
        this.reason = reason;
        this.score = score;
    }

    public ActionType getAction() {
        return action;
    }

    public String getSlotKey() {
        return slotKey;
    }

    public AdFormat getAdType() {
        return adType;
    }

    public String getReason() {
        return reason;
    }

    public int getScore() {
        return score;
    }
}
