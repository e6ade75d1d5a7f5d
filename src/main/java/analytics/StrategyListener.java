package analytics;

/**
 * Receives the strategy's analytics events.
 */
public interface StrategyListener {
    void onEvent(AnalyticsEvent event);
}
