// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): the ad server. Every unit
// fills with the impression {"revenueUSD":0.0,"network":{"name":"Yandex"}} unless set(...) gives
// it another impression JSON, or null for no fill.
package com.yandex.mobile.ads.common;

import java.util.HashMap;
import java.util.Map;

public final class AdFill {
    private static final String DEFAULT_IMPRESSION = "{\"revenueUSD\":0.0,\"network\":{\"name\":\"Yandex\"}}";
    private static final Map<String, String> IMPRESSIONS = new HashMap<>();

    private AdFill() {
    }

    public static synchronized void set(String adUnitId, String impressionJson) {
        IMPRESSIONS.put(adUnitId, impressionJson);
    }

    /** The impression the request is filled with, or null for no fill. */
    public static synchronized ImpressionData serve(AdRequest request) {
        String unit = request.getAdUnitId();
        String json = IMPRESSIONS.containsKey(unit) ? IMPRESSIONS.get(unit) : DEFAULT_IMPRESSION;
        return json == null ? null : new ImpressionData(json);
    }

    public static AdRequestError noFill() {
        return new AdRequestError(AdRequestError.NO_FILL, "Ad request completed successfully, but there are no ads available.");
    }
}
