// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf.sdk, ad service, not served by
// any registry): log records collected from the device.
package io.bidmachine.protobuf.sdk;

import com.explorestack.protobuf.GeneratedMessageV3;

import java.util.List;
import java.util.Map;

public final class OSLog extends GeneratedMessageV3 {

    private OSLog(Map<String, Object> fields) {
        super(fields);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<Record> getRecordsList() {
        return list("records");
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

        private Builder() {
        }

        /**
         * Only the bulk adder exists in this stub. A generated builder would also offer addRecords
         * for a single record, along with getters for the list it is building.
         */
        public Builder addAllRecords(Iterable<Record> values) {
            return addAll("records", values);
        }

        public OSLog build() {
            return new OSLog(fields);
        }
    }

    public static final class Record extends GeneratedMessageV3 {

        private Record(Map<String, Object> fields) {
            super(fields);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** Milliseconds since the epoch. */
        public long getTimestamp() {
            return get("timestamp", 0L);
        }

        public String getTag() {
            return get("tag", "");
        }

        public String getLevel() {
            return get("level", "");
        }

        public String getMessage() {
            return get("message", "");
        }

        public String getSource() {
            return get("source", "");
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

            private Builder() {
            }

            public Builder setTimestamp(long value) {
                return set("timestamp", value);
            }

            public Builder setTag(String value) {
                return set("tag", value);
            }

            public Builder setLevel(String value) {
                return set("level", value);
            }

            public Builder setMessage(String value) {
                return set("message", value);
            }

            public Builder setSource(String value) {
                return set("source", value);
            }

            public Record build() {
                return new Record(fields);
            }
        }
    }
}
