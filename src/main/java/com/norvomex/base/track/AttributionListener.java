package com.norvomex.base.track;

import java.util.Map;

/**
 * Attribution results of the install-attribution channel (AppsFlyer), handed from its tracker to
 * the track manager and from there to the SDK.
 */
public interface AttributionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attribution);

    void onAttributionFailure(String errorMessage);
}
