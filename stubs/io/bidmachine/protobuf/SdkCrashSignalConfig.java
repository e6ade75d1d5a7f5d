// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf, ad service, not served by any
// registry): which crash signals the SDK is told to track.
package io.bidmachine.protobuf;

import com.explorestack.protobuf.GeneratedMessageV3;

import java.util.Map;

public final class SdkCrashSignalConfig extends GeneratedMessageV3 {

    private static final SdkCrashSignalConfig DEFAULT_INSTANCE = new Builder().build();

    private SdkCrashSignalConfig(Map<String, Object> fields) {
        super(fields);
    }

    public static SdkCrashSignalConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean getCrashTrackingEnabled() {
        return get("crashTrackingEnabled", false);
    }

    public boolean getAnrTrackingEnabled() {
        return get("anrTrackingEnabled", false);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

        private Builder() {
        }

        public Builder setCrashTrackingEnabled(boolean value) {
            return set("crashTrackingEnabled", value);
        }

        public Builder setAnrTrackingEnabled(boolean value) {
            return set("anrTrackingEnabled", value);
        }

        public SdkCrashSignalConfig build() {
            return new SdkCrashSignalConfig(fields);
        }
    }
}
