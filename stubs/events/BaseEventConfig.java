// Stand-in for the BidMachine SDK (ad network, not rebuilt): an ad's event configuration from the server.
package events;

import io.bidmachine.protobuf.AdExtension;

public class BaseEventConfig {

    public final AdExtension.EventConfiguration config;

    public BaseEventConfig(AdExtension.EventConfiguration config) {
        this.config = config;
    }
}
