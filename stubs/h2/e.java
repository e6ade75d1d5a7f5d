// Stand-in for Facebook SDK internals (not rebuilt): AppEventsLoggerUtility, renamed h2.e.
package h2;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class e {
    public enum a_2 { MOBILE_INSTALL_EVENT, CUSTOM_APP_EVENTS }

    private e() {
    }

    /** The body of an activities post. */
    public static JSONObject a(a_2 type, Object identifiers, String anonymousId, boolean limitEventUsage, Context context)
            throws JSONException {
        JSONObject body = new JSONObject();
        body.put("event", type == a_2.MOBILE_INSTALL_EVENT ? "MOBILE_APP_INSTALL" : "CUSTOM_APP_EVENTS");
        body.put("anon_id", anonymousId);
        body.put("application_tracking_enabled", !limitEventUsage);
        body.put("application_package_name", context.getPackageName());
        return body;
    }
}
