// Stand-in for the BidMachine SDK (ad network, not rebuilt): the extra parameters the init response gives the SDK.
package io.bidmachine;

import android.content.Context;

import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.Value;

import java.util.Collections;
import java.util.Map;

public final class ExtraParamsManager {

    private static final ExtraParamsManager INSTANCE = new ExtraParamsManager();

    private volatile Map<String, Value> extras = Collections.emptyMap();

    public static ExtraParamsManager get() {
        return INSTANCE;
    }

    public void setExtras(Context context, Struct extras) {
        this.extras = extras != null ? extras.getFieldsMap() : Collections.<String, Value>emptyMap();
    }

    public Map<String, Value> getExtras() {
        return extras;
    }
}
