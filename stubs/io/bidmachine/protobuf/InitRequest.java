// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf, ad service, not served by any
// registry): the init request the SDK sends to its server.
package io.bidmachine.protobuf;

import com.explorestack.protobuf.GeneratedMessageV3;

import java.util.Map;

public final class InitRequest extends GeneratedMessageV3 {

    private InitRequest(Map<String, Object> fields) {
        super(fields);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getIfa() {
        return get("ifa", "");
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

        private Builder() {
        }

        public Builder setIfa(String value) {
            return set("ifa", value);
        }

        public InitRequest build() {
            return new InitRequest(fields);
        }
    }
}
