/*
 * Runs every added rule against one context and returns the highest-scoring non-NONE decision, or
 * a NONE decision when all rules abstain.
 */
package ad.strategy;

import java.util.ArrayList;
import java.util.List;

public class RuleSet {
    private final List<Rule> rules = new ArrayList<>();

    /**
     * Null rules are dropped, and the method returns this for chaining; the order of adding
     * settles ties.
     */
    public RuleSet add(Rule rule) {
        if (rule != null) {
            rules.add(rule);
        }
        return this;
    }

    public Decision decide(EvaluationContext ctx) {
        Decision best = Decision.none();
        for (Rule rule : rules) {
            Decision current = rule.evaluate(ctx);
            if (current == null || current.getAction() == Action.NONE) {
                continue;
            }
            // Highest score wins; on a tie the later rule wins.
            if (current.getScore() >= best.getScore()) {
                best = current;
            }
        }
        return best;
    }
}
