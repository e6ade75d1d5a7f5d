package adapi;

import android.app.Activity;

import ads.AdService;
import adtracking.AdTracker;
import adtype.AdType;

import com.norvomex.base.track.Tracker;

import java.util.Map;

/**
 * The SDK's ad component as the core drives it: setup from the ads config, loads and shows by ad
 * type, the banner, the activity's lifecycle, and events forwarded to the mediation SDK.
 */
public interface AdController {
    void setup(Activity activity, Tracker tracker, AdTracker adTracker, AdService adService, boolean debug);

    void load(AdType adType);

    boolean isReady(AdType adType);

    boolean canShowInterstitial();

    float getAdRevenue(AdType adType);

    void show(AdType adType, String scene, String placement, String logJson);

    void showBanner(int refreshSeconds, String scene, String placement, String logJson);

    void pauseAds(String providerName);

    void onPause();

    void onResume();

    void onDestroy();

    void trackEvent(String name, Map<String, Object> params);
}
