// Stand-in for the AppsFlyer SDK (attribution, not rebuilt): the parameters of a deep link, read from its URI query.
package com.appsflyer.deeplink;

import org.json.JSONObject;

public class DeepLink {
    private final JSONObject clickEvent;
    private final boolean deferred;

    public DeepLink(JSONObject clickEvent, boolean deferred) {
        this.clickEvent = clickEvent;
        this.deferred = deferred;
    }

    public JSONObject getClickEvent() {
        return clickEvent;
    }

    public String getStringValue(String key) {
        return clickEvent.optString(key, null);
    }

    public String getDeepLinkValue() {
        return getStringValue("deep_link_value");
    }

    public Boolean isDeferred() {
        return deferred;
    }

    @Override
    public String toString() {
        return clickEvent.toString();
    }
}
