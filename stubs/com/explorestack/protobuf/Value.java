// Stand-in for BidMachine's shaded protobuf runtime (com.explorestack.protobuf, not served by any
// registry): the well-known Value message; setting one kind clears the others.
package com.explorestack.protobuf;

import java.util.Map;

public final class Value extends GeneratedMessageV3 {

    private static final Value DEFAULT_INSTANCE = new Builder().build();

    private Value(Map<String, Object> fields) {
        super(fields);
    }

    public static Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public double getNumberValue() {
        return get("numberValue", 0.0);
    }

    public String getStringValue() {
        return get("stringValue", "");
    }

    public boolean getBoolValue() {
        return get("boolValue", false);
    }

    public Struct getStructValue() {
        return get("structValue", Struct.getDefaultInstance());
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

        private Builder() {
        }

        /** A kind counts as set even at its default value, as oneof fields do. */
        private Builder kind(String name, Object value) {
            if (value == null) {
                throw new NullPointerException(name);
            }
            clear();
            fields.put(name, value);
            return this;
        }

        public Builder setNumberValue(double value) {
            return kind("numberValue", value);
        }

        public Builder setStringValue(String value) {
            return kind("stringValue", value);
        }

        public Builder setBoolValue(boolean value) {
            return kind("boolValue", value);
        }

        public Builder setStructValue(Struct value) {
            return kind("structValue", value);
        }

        public Value build() {
            return new Value(fields);
        }
    }
}
