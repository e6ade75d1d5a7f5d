/*
 * Outcomes a rule can pick; RuleSet skips NONE as an abstention.
 */
package ad.strategy;

public enum Action {
    NONE,
    LOAD,
    RELEASE,
    PAUSE,
    DISABLE,
    KEEP
}
