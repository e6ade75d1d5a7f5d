/*
 * Acts only while the app is in the background: it releases banner and native slots at score 90
 * and pauses every other format at the lower score 70.
 */
package ad.strategy;

import alnolix.AdFormat;

public class BackgroundRule implements Rule {
    @Override
    public Decision evaluate(EvaluationContext ctx) {
        if (!ctx.getRuntimeState().isBackground()) {
            return Decision.none();
        }
        AdFormat format = ctx.getSlotState().getAdUnit().getFormat();
        if (format == AdFormat.BANNER || format == AdFormat.NATIVE) {
            return new Decision(Action.RELEASE, "background_release_low_priority", -60, 90);
        }
        return new Decision(Action.PAUSE, "background_pause", -30, 70);
    }
}
