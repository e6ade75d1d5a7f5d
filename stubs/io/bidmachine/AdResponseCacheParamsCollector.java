// Stand-in for the BidMachine SDK (ad network, not rebuilt): collects the cache parameters of an ad response, per action.
package io.bidmachine;

public final class AdResponseCacheParamsCollector {

    public enum Action {
        Load("load"),
        Show("show");

        public final String actionValue;

        Action(String actionValue) {
            this.actionValue = actionValue;
        }
    }

    public static final class CacheParamsTask {

        public final Action key;

        public CacheParamsTask(Action key) {
            this.key = key;
        }
    }
}
