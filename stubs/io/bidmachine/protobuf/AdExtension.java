// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf, ad service, not served by any
// registry): the SDK's extension of an ad, here its event configuration.
package io.bidmachine.protobuf;

import com.explorestack.protobuf.GeneratedMessageV3;

import java.util.Map;

public final class AdExtension {

    private AdExtension() {
    }

    public static final class EventConfiguration extends GeneratedMessageV3 {

        private EventConfiguration(Map<String, Object> fields) {
            super(fields);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

            private Builder() {
            }

            public EventConfiguration build() {
                return new EventConfiguration(fields);
            }
        }
    }
}
