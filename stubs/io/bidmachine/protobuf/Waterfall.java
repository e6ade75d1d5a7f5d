// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf, ad service, not served by any
// registry): a mediation waterfall's configured ad units and the results reported for them.
package io.bidmachine.protobuf;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;

import java.util.Map;

public final class Waterfall {

    private Waterfall() {
    }

    public static final class Configuration {

        private Configuration() {
        }

        public static final class AdUnit extends GeneratedMessageV3 {

            private AdUnit(Map<String, Object> fields) {
                super(fields);
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public String getAdUnitId() {
                return get("adUnitId", "");
            }

            public double getPrice() {
                return get("price", 0.0);
            }

            public String getRequestAgent() {
                return get("requestAgent", "");
            }

            public Map<String, String> getCustomTargetingMap() {
                return map("customTargeting");
            }

            public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

                private Builder() {
                }

                public Builder setAdUnitId(String value) {
                    return set("adUnitId", value);
                }

                public Builder setPrice(double value) {
                    return set("price", value);
                }

                public Builder setRequestAgent(String value) {
                    return set("requestAgent", value);
                }

                public Builder putCustomTargeting(String key, String value) {
                    return put("customTargeting", key, value);
                }

                public AdUnit build() {
                    return new AdUnit(fields);
                }
            }
        }
    }

    public static final class Result {

        private Result() {
        }

        public static final class EstimatedPrice extends GeneratedMessageV3 {

            private EstimatedPrice(Map<String, Object> fields) {
                super(fields);
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public DoubleValue getValue() {
                return get("value", DoubleValue.getDefaultInstance());
            }

            public StringValue getCurrency() {
                return get("currency", StringValue.getDefaultInstance());
            }

            public UInt32Value getPrecision() {
                return get("precision", UInt32Value.getDefaultInstance());
            }

            public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

                private Builder() {
                }

                public Builder setValue(DoubleValue value) {
                    return set("value", value);
                }

                public Builder setCurrency(StringValue value) {
                    return set("currency", value);
                }

                public Builder setPrecision(UInt32Value value) {
                    return set("precision", value);
                }

                public EstimatedPrice build() {
                    return new EstimatedPrice(fields);
                }
            }
        }

        public static final class AdUnit {

            private AdUnit() {
            }

            public enum Status {
                STATUS_UNSPECIFIED,
                STATUS_LOADED,
                STATUS_FAILED,
                STATUS_SKIPPED
            }
        }
    }
}
