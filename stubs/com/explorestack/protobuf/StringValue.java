// Stand-in for BidMachine's shaded protobuf runtime (com.explorestack.protobuf, not served by any
// registry): the well-known StringValue wrapper message.
package com.explorestack.protobuf;

import java.util.Map;

public final class StringValue extends GeneratedMessageV3 {

    private static final StringValue DEFAULT_INSTANCE = new Builder().build();

    private StringValue(Map<String, Object> fields) {
        super(fields);
    }

    public static StringValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getValue() {
        return get("value", "");
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

        private Builder() {
        }

        public Builder setValue(String value) {
            return set("value", value);
        }

        public StringValue build() {
            return new StringValue(fields);
        }
    }
}
