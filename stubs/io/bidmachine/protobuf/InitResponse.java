// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf, ad service, not served by any
// registry): the init config the SDK's server answers with.
package io.bidmachine.protobuf;

import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.InvalidProtocolBufferException;
import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.Value;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class InitResponse extends GeneratedMessageV3 {

    private InitResponse(Map<String, Object> fields) {
        super(fields);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Struct getExtras() {
        return get("extras", Struct.getDefaultInstance());
    }

    public List<AdNetwork> getAdNetworksList() {
        return list("adNetworks");
    }

    public SdkCrashSignalConfig getSdkCrashSignalConfig() {
        return get("sdkCrashSignalConfig", SdkCrashSignalConfig.getDefaultInstance());
    }

    /** Reads the bytes {@link #toByteArray()} wrote. */
    public static InitResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Unlike a generated protobuf parseFrom, which decodes the binary wire format, this stub
        // reads the bytes as JSON and copies only the extras, the ad network names and the two
        // crash flags.
        JSONObject json = parseJson(data);
        Builder builder = newBuilder();
        JSONObject extras = json.optJSONObject("extras");
        if (extras != null) {
            builder.setExtras(parseStruct(extras.optJSONObject("fields")));
        }
        JSONArray networks = json.optJSONArray("adNetworks");
        for (int i = 0; networks != null && i < networks.length(); i++) {
            JSONObject network = networks.optJSONObject(i);
            if (network != null) {
                builder.addAdNetworks(AdNetwork.newBuilder().setName(network.optString("name")).build());
            }
        }
        JSONObject crash = json.optJSONObject("sdkCrashSignalConfig");
        if (crash != null) {
            builder.setSdkCrashSignalConfig(SdkCrashSignalConfig.newBuilder()
                    .setCrashTrackingEnabled(crash.optBoolean("crashTrackingEnabled"))
                    .setAnrTrackingEnabled(crash.optBoolean("anrTrackingEnabled"))
                    .build());
        }
        return builder.build();
    }

    private static Struct parseStruct(JSONObject fields) {
        Struct.Builder struct = Struct.newBuilder();
        if (fields != null) {
            for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject value = fields.optJSONObject(key);
                if (value == null) {
                    continue;
                }
                Value.Builder item = Value.newBuilder();
                // A field whose value holds a list or null is stored as a Value with no kind set,
                // where protobuf's Struct would keep the list or null.
                if (value.has("stringValue")) {
                    item.setStringValue(value.optString("stringValue"));
                } else if (value.has("numberValue")) {
                    item.setNumberValue(value.optDouble("numberValue"));
                } else if (value.has("boolValue")) {
                    item.setBoolValue(value.optBoolean("boolValue"));
                } else if (value.has("structValue")) {
                    JSONObject nested = value.optJSONObject("structValue");
                    item.setStructValue(parseStruct(nested != null ? nested.optJSONObject("fields") : null));
                }
                struct.putFields(key, item.build());
            }
        }
        return struct.build();
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

        private Builder() {
        }

        public Builder setExtras(Struct value) {
            return set("extras", value);
        }

        public Builder addAdNetworks(AdNetwork value) {
            return add("adNetworks", value);
        }

        public Builder setSdkCrashSignalConfig(SdkCrashSignalConfig value) {
            return set("sdkCrashSignalConfig", value);
        }

        public InitResponse build() {
            return new InitResponse(fields);
        }
    }
}
