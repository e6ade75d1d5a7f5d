// Stand-in for BidMachine's shaded AdCOM protobuf messages (com.explorestack.protobuf.adcom, not
// served by any registry): the request context, here only its Geo part.
package com.explorestack.protobuf.adcom;

import com.explorestack.protobuf.GeneratedMessageV3;

import java.util.Map;

/**
 * Keeps only the Geo part of the request context, whose getters read latitude, longitude,
 * accuracy, last fix, city and zip from a field map and fall back to zero or an empty string when
 * a field is unset.
 */
public final class Context {

    private Context() {
    }

    public static final class Geo extends GeneratedMessageV3 {

        private static final Geo DEFAULT_INSTANCE = new Builder().build();

        private Geo(Map<String, Object> fields) {
            super(fields);
        }

        public static Geo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public float getLat() {
            return get("lat", 0f);
        }

        public float getLon() {
            return get("lon", 0f);
        }

        public int getAccur() {
            return get("accur", 0);
        }

        public long getLastfix() {
            return get("lastfix", 0L);
        }

        public String getCity() {
            return get("city", "");
        }

        public String getZip() {
            return get("zip", "");
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

            private Builder() {
            }

            public Builder setLat(float value) {
                return set("lat", value);
            }

            public Builder setLon(float value) {
                return set("lon", value);
            }

            public Builder setAccur(int value) {
                return set("accur", value);
            }

            public Builder setLastfix(long value) {
                return set("lastfix", value);
            }

            public Builder setCity(String value) {
                return set("city", value);
            }

            public Builder setZip(String value) {
                return set("zip", value);
            }

            public Geo build() {
                return new Geo(fields);
            }
        }
    }
}
