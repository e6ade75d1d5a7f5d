// Stand-in for the BidMachine SDK (ad network, not rebuilt): the cache parameters collected for an ad response.
package cache;

import java.util.Map;

public final class Params {

    public final Map<String, Object> values;

    public Params(Map<String, Object> values) {
        this.values = values;
    }
}
