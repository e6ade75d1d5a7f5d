/*
 * Wraps a protobuf event configuration, passing it unchanged to BaseEventConfig.
 */
package bidmachine.ads;

import events.BaseEventConfig;

import io.bidmachine.protobuf.AdExtension;

public final class AdEventConfig extends BaseEventConfig {

    public AdEventConfig(AdExtension.EventConfiguration config) {
        super(config);
    }
}
