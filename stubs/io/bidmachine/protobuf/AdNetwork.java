// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf, ad service, not served by any
// registry): an ad network the init response asks the SDK to register.
package io.bidmachine.protobuf;

import com.explorestack.protobuf.GeneratedMessageV3;

import java.util.Map;

public final class AdNetwork extends GeneratedMessageV3 {

    private AdNetwork(Map<String, Object> fields) {
        super(fields);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getName() {
        return get("name", "");
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

        private Builder() {
        }

        public Builder setName(String value) {
            return set("name", value);
        }

        public AdNetwork build() {
            return new AdNetwork(fields);
        }
    }
}
