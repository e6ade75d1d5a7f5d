/*
 * One policy check; returning null or a NONE decision abstains.
 */
package ad.strategy;

public interface Rule {
    Decision evaluate(EvaluationContext ctx);
}
