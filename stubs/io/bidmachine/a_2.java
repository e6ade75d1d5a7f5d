// Stand-in for the BidMachine SDK (ad network, not rebuilt): obfuscated helper turning a protobuf message into JSON.
package io.bidmachine;

import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.MessageOrBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class a_2 {

    private a_2() {
    }

    public static JSONObject b(MessageOrBuilder message) {
        if (message instanceof GeneratedMessageV3) {
            return ((GeneratedMessageV3) message).toJson();
        }
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : message.getAllFields().entrySet()) {
                Object value = entry.getValue();
                json.put(entry.getKey(), value instanceof GeneratedMessageV3 ? ((GeneratedMessageV3) value).toJson() : value);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
