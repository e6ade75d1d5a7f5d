/*
 * Pauses a slot once its retry count reaches the configured maximum, keeps it while its next retry
 * time is still ahead, and otherwise returns no decision.
 */
package com.norvomex.alnolix.policy;

import ad.strategy.Action;
import ad.strategy.Decision;
import ad.strategy.EvaluationContext;
import ad.strategy.Rule;

public class RetryPolicy implements Rule {

    @Override
    public Decision evaluate(EvaluationContext ctx) {
        if (ctx.getSlotState().getRetryCount() >= ctx.getConfig().getConfig().getMaxRetries()) {
            return new Decision(Action.PAUSE, "retry_cooldown", -40, 65);
        }

        if (ctx.getNowMillis() < ctx.getSlotState().getNextRetryAtMillis()) {
            return new Decision(Action.KEEP, "waiting_retry_backoff", -10, 50);
        }

        return Decision.none();
    }
}
