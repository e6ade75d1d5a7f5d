// Stand-in for BidMachine's shaded protobuf runtime (com.explorestack.protobuf, not served by any
// registry): the well-known Struct message, a map of names to Values.
package com.explorestack.protobuf;

import java.util.Map;

public final class Struct extends GeneratedMessageV3 {

    private static final Struct DEFAULT_INSTANCE = new Builder().build();

    private Struct(Map<String, Object> fields) {
        super(fields);
    }

    public static Struct getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(Struct prototype) {
        return new Builder(prototype);
    }

    public Map<String, Value> getFieldsMap() {
        return map("fields");
    }

    public int getFieldsCount() {
        return getFieldsMap().size();
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

        private Builder() {
        }

        private Builder(Struct prototype) {
            super(prototype);
        }

        public Builder putFields(String key, Value value) {
            return put("fields", key, value);
        }

        public Struct build() {
            return new Struct(fields);
        }

        public Struct buildPartial() {
            return build();
        }
    }
}
