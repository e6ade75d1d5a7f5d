// Stand-in for BidMachine's shaded protobuf runtime (com.explorestack.protobuf, not served by any
// registry): the well-known UInt32Value wrapper message.
package com.explorestack.protobuf;

import java.util.Map;

public final class UInt32Value extends GeneratedMessageV3 {

    private static final UInt32Value DEFAULT_INSTANCE = new Builder().build();

    private UInt32Value(Map<String, Object> fields) {
        super(fields);
    }

    public static UInt32Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getValue() {
        return get("value", 0);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

        private Builder() {
        }

        public Builder setValue(int value) {
            return set("value", value);
        }

        public UInt32Value build() {
            return new UInt32Value(fields);
        }
    }
}
