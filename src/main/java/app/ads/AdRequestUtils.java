/*
 * Builds Google Ad Manager requests from a waterfall ad unit's settings and turns revenue data
 * into Waterfall EstimatedPrice protobuf messages. A price comes either straight from an AdValue
 * or from an object walked by reflection. Each method is static and keeps no state, so calls need
 * no order.
 */
package app.ads;

import android.text.TextUtils;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.ReflectionUtils;

import java.util.Map;

public abstract class AdRequestUtils {

    /**
     * Request agent and targeting come only from the ad unit. TextUtils.isEmpty treats null and ""
     * alike, so an empty request agent is left unset and any targeting pair with an empty key or
     * value is dropped; an ad unit with no usable settings yields a plain default request.
     */
    public static AdManagerAdRequest createAdManagerRequest(Waterfall.Configuration.AdUnit adUnit) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        String requestAgent = adUnit.getRequestAgent();
        if (!TextUtils.isEmpty(requestAgent)) {
            builder.setRequestAgent(requestAgent);
        }
        for (Map.Entry<String, String> entry : adUnit.getCustomTargetingMap().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.addCustomTargeting(key, value);
            }
        }
        return builder.build();
    }

    /**
     * All three fields are always set. The value is AdValue.getValueMicros, a long of micro-units
     * widened to double, so 1500000 micros becomes 1500000.0, not 1.5. Precision is the AdValue
     * precision type int, and currency is the code as reported.
     */
    public static Waterfall.Result.EstimatedPrice toEstimatedPrice(AdValue adValue) {
        return Waterfall.Result.EstimatedPrice.newBuilder()
                .setValue(DoubleValue.newBuilder().setValue(adValue.getValueMicros()).build())
                .setCurrency(StringValue.newBuilder().setValue(adValue.getCurrencyCode()).build())
                .setPrecision(UInt32Value.newBuilder().setValue(adValue.getPrecisionType()).build())
                .build();
    }

    /**
     * Follows paths from object to a nested holder, then reads three fields from it. Only non-null
     * fields are copied into the message, so a partial price is possible. Null is returned when
     * the path leads nowhere or all three fields are null.
     */
    public static Waterfall.Result.EstimatedPrice parseEstimatedPrice(Object object, String[] paths) {
        try {
            Object findValueByPath = ReflectionUtils.findValueByPath(object, paths);
            if (findValueByPath != null) {
                // Precision, currency and value are read reflectively from fields "b", "c" and "d".
                Integer num = (Integer) ReflectionUtils.findValue(findValueByPath, "b");
                String str = (String) ReflectionUtils.findValue(findValueByPath, "c");
                Number number = (Number) ReflectionUtils.findValue(findValueByPath, "d");
                // Any Number type is accepted here and widened, so a Long 2 and an Integer 2 both
                // become 2.0.
                Double valueOf = number != null ? Double.valueOf(number.doubleValue()) : null;
                if (num != null || str != null || valueOf != null) {
                    Waterfall.Result.EstimatedPrice.Builder newBuilder = Waterfall.Result.EstimatedPrice.newBuilder();
                    if (valueOf != null) {
                        newBuilder.setValue(DoubleValue.newBuilder().setValue(valueOf.doubleValue()).build());
                    }
                    if (str != null) {
                        newBuilder.setCurrency(StringValue.newBuilder().setValue(str).build());
                    }
                    if (num != null) {
                        newBuilder.setPrecision(UInt32Value.newBuilder().setValue(num.intValue()).build());
                    }
                    return newBuilder.build();
                }
            }
        } catch (Throwable unused) {
        }
        // Reached when nothing was found, and also after any Throwable (such as a
        // ClassCastException from a field of another type), so callers must handle null rather
        // than an exception.
        return null;
    }
}
