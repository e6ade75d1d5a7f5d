// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf.sdk, ad service, not served by
// any registry): device and user signals, each masked and stored as a string.
package io.bidmachine.protobuf.sdk;

import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.StringValue;

import java.util.Map;

public final class MaskedSignals extends GeneratedMessageV3 {

    private MaskedSignals(Map<String, Object> fields) {
        super(fields);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * A generated message also offers getDefaultInstance and a has-method for each field, such as
     * hasDeviceLat. This stub has none of them, so an unset field cannot be told apart from one
     * set to the default StringValue.
     */
    public StringValue getDeviceLat() {
        return get("deviceLat", StringValue.getDefaultInstance());
    }

    public StringValue getDeviceLon() {
        return get("deviceLon", StringValue.getDefaultInstance());
    }

    public StringValue getAccuracy() {
        return get("accuracy", StringValue.getDefaultInstance());
    }

    public StringValue getLastfix() {
        return get("lastfix", StringValue.getDefaultInstance());
    }

    public StringValue getUserCity() {
        return get("userCity", StringValue.getDefaultInstance());
    }

    public StringValue getUserZip() {
        return get("userZip", StringValue.getDefaultInstance());
    }

    public StringValue getUserLat() {
        return get("userLat", StringValue.getDefaultInstance());
    }

    public StringValue getUserLon() {
        return get("userLon", StringValue.getDefaultInstance());
    }

    public StringValue getHwv() {
        return get("hwv", StringValue.getDefaultInstance());
    }

    public StringValue getModel() {
        return get("model", StringValue.getDefaultInstance());
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

        private Builder() {
        }

        public Builder setDeviceLat(StringValue value) {
            return set("deviceLat", value);
        }

        public Builder setDeviceLon(StringValue value) {
            return set("deviceLon", value);
        }

        public Builder setAccuracy(StringValue value) {
            return set("accuracy", value);
        }

        public Builder setLastfix(StringValue value) {
            return set("lastfix", value);
        }

        public Builder setUserCity(StringValue value) {
            return set("userCity", value);
        }

        public Builder setUserZip(StringValue value) {
            return set("userZip", value);
        }

        public Builder setUserLat(StringValue value) {
            return set("userLat", value);
        }

        public Builder setUserLon(StringValue value) {
            return set("userLon", value);
        }

        public Builder setHwv(StringValue value) {
            return set("hwv", value);
        }

        public Builder setModel(StringValue value) {
            return set("model", value);
        }

        public MaskedSignals build() {
            return new MaskedSignals(fields);
        }
    }
}
