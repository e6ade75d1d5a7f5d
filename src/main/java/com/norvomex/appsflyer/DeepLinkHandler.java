/*
 * Turns AppsFlyer's deep-link result into a flat parameter map and reports it twice: to the
 * tracker log and as the af_deep_link event. A result without a found link is only logged.
 */
package com.norvomex.appsflyer;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkResult;
import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.track.TrackManager;

import common.AppLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * AppsFlyer's deep links: a link found is reported as af_deep_link with its parameters.
 */
public final class DeepLinkHandler {
    private DeepLinkHandler() {
    }

    public static void handleDeepLink(DeepLinkResult result) {
        if (result == null) {
            return;
        }
        DeepLink deepLink = result.getDeepLink();
        // Any status other than FOUND, or FOUND with no link object, ends here after its status
        // and error are logged.
        if (result.getStatus() != DeepLinkResult.Status.FOUND || deepLink == null) {
            AppLogger.info("Appsflyer", "deep link " + result.getStatus() + ", error " + result.getError());
            return;
        }
        Map<String, Object> params = new HashMap<>();
        JSONObject values = deepLink.getClickEvent();
        if (values != null) {
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, values.opt(key));
            }
        }
        // Stored as 1 or 0; a null from isDeferred() counts as 0, and the value replaces any
        // click-event key named is_deferred.
        params.put("is_deferred", Boolean.TRUE.equals(deepLink.isDeferred()) ? 1 : 0);
        TrackerManager.getInstance().trackMap("Appsflyer", "深度链接", LogLevel.NORMAL, params);
        TrackManager.getInstance().report("af_deep_link", "common", "sdk", params);
    }
}
