// Stand-in for BidMachine's shaded protobuf runtime (com.explorestack.protobuf, not served by any
// registry): the well-known BytesValue wrapper message.
package com.explorestack.protobuf;

import java.util.Map;

public final class BytesValue extends GeneratedMessageV3 {

    private static final BytesValue DEFAULT_INSTANCE = new Builder().build();

    private BytesValue(Map<String, Object> fields) {
        super(fields);
    }

    public static BytesValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public ByteString getValue() {
        return get("value", ByteString.EMPTY);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

        private Builder() {
        }

        public Builder setValue(ByteString value) {
            return set("value", value);
        }

        public BytesValue build() {
            return new BytesValue(fields);
        }
    }
}
