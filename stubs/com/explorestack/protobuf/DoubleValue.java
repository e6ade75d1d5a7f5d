// Stand-in for BidMachine's shaded protobuf runtime (com.explorestack.protobuf, not served by any
// registry): the well-known DoubleValue wrapper message.
package com.explorestack.protobuf;

import java.util.Map;

public final class DoubleValue extends GeneratedMessageV3 {

    private static final DoubleValue DEFAULT_INSTANCE = new Builder().build();

    private DoubleValue(Map<String, Object> fields) {
        super(fields);
    }

    public static DoubleValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public double getValue() {
        return get("value", 0.0);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

        private Builder() {
        }

        public Builder setValue(double value) {
            return set("value", value);
        }

        public DoubleValue build() {
            return new DoubleValue(fields);
        }
    }
}
