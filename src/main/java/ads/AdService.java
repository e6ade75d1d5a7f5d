package ads;

import adtype.AdType;

import java.util.Map;

/**
 * The host's ad listener: ad lifecycle events with their scene and placement, and the SDK's ad
 * events for the host's own analytics.
 */
public interface AdService {
    void logEvent(String name, String type, String src, Map<String, Object> params, boolean noChannel);

    void onInited();

    void onAdClicked(AdType adType, String scene, String placement);

    void onAdClosed(AdType adType, boolean rewarded, String scene, String placement);

    void onAdShowFailed(AdType adType, String reason, String scene, String placement);

    void onAdShowSuccess(AdType adType, String scene, String placement);
}
