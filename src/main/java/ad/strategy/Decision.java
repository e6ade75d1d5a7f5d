/*
 * Immutable verdict from one rule, made of an action, a reason tag, an adjustment and a score that
 * RuleSet compares to pick the winner.
 */
package ad.strategy;

public class Decision {
    private final Action action;
    private final String reason;
    private final int adjustment;
    private final int score;

    public Decision(Action action, String reason, int adjustment, int score) {
        this.action = action;
        this.reason = reason;
        this.adjustment = adjustment;
        this.score = score;
    }

    /**
     * Has score 0 and action NONE, so RuleSet treats it as no opinion and any real decision
     * replaces it.
     */
    public static Decision none() {
        return new Decision(Action.NONE, "none", 0, 0);
    }

    public int getScore() {
        return score;
    }

    public String getReason() {
        return reason;
    }

    public int getAdjustment() {
        return adjustment;
    }

    public Action getAction() {
        return action;
    }
}
