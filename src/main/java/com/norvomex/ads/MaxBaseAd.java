/*
 * Base class for MAX ads. configure adds MAX settings on top of BaseAd: it registers the ad unit,
 * reads refreshInterval and segment rules, then calls the subclass's createView. MAX load, display
 * and revenue callbacks update loading, showing, revenue and mediation, then forward to the load,
 * show and ready listeners held by BaseAd. Display and click also send an event map through
 * uploadRevenue.
 */
package com.norvomex.ads;

import android.app.Activity;
import android.util.Log;

import adtype.AdType;
import com.adsurge.adn.managers.AdSurgeAdSdk;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.norvomex.base.util.AppUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class MaxBaseAd extends BaseAd implements MaxAdListener, MaxAdRevenueListener {
    protected int refreshInterval;

    /**
     * An array applies each rule by type: "install" goes through InstallSegment, "ecpm" through
     * SegmentRule, and any other type is ignored. A plain string becomes the placement instead.
     */
    private void parseSegments(JSONObject obj) {
        if (!obj.has("segment")) return;
        // optJSONArray returns null when the value is not an array, such as a string, which
        // selects the else branch.
        JSONArray segments = obj.optJSONArray("segment");
        if (segments != null) {
            for (int i = 0; i < segments.length(); i++) {
                JSONObject item = segments.optJSONObject(i);
                String type = item.optString("type", "");
                if (type.equals("install")) {
                    InstallSegment seg = new InstallSegment(item);
                    seg.applySegment(this);
                } else if (type.equals("ecpm")) {
                    SegmentRule seg = new SegmentRule(item);
                    seg.reportSegment(this);
                }
            }
        } else {
            String seg = obj.optString("segment");
            // This path replaces the placement, while an install rule appends to it.
            placement = seg;
            SegmentCollector.addSegmentFromString(seg);
        }
    }

    private void logWaterfall(MaxAd ad) {
        if (ad == null) return;
        String waterfallName = ad.getWaterfall().getName();
        String adUnitId = ad.getAdUnitId();
        Log.e("hoho", "waterfall of " + adNetwork + " " + adUnitId + " is " + waterfallName);
    }

    @Override
    public boolean handleFailure(int code, String err) {
        // 204 is MAX's no-fill code
        return code == 204 || err.startsWith("Max return");
    }

    /**
     * Builds the event map with the ad unit in both ad_unit_id and placement_id and the current
     * revenue field. Any Throwable from building or uploading the map is discarded.
     */
    public void uploadRevenue(int event, double rev) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("event_id", event);
            map.put("mediation_unique_id", AppUtil.getOrCreateUuid());
            map.put("timestamp", System.currentTimeMillis());
            map.put("ad_scene", AppUtil.capitalize(adNetwork.getSceneName()));
            map.put("ad_unit_id", adUnit);
            map.put("placement_id", adUnit);
            map.put("adn_name", "AppLovin");
            map.put("revenue", revenue);
            AdSurgeAdSdk.getInstance().uploadInformation(map);
        } catch (Throwable th) {
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        if (showListener != null) {
            showListener.onClicked(this);
        }
        // Clicks are sent as event 10002, and displays as 10001 in onAdDisplayed.
        uploadRevenue(10002, revenue);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // showing is cleared on display failure and on hide, but not on display.
        showing = false;
        if (showListener != null) {
            showListener.onFailed(this, error.getCode(), error.getMessage());
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        if (showListener != null) {
            showListener.onShown(this);
        }
        uploadRevenue(10001, revenue);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        showing = false;
        if (showListener != null) {
            showListener.onHidden(this, false);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        loading = false;
        // Revenue is reset on failure, so a failed ad carries no earlier price.
        revenue = 0;
        if (loadListener != null) {
            loadListener.onLoadFailed(this, error.getCode(), error.getMessage());
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        loading = false;
        // The load-time value is what AdManager logs as the price; onAdRevenuePaid later
        // overwrites it.
        revenue = ad.getRevenue();
        mediation = ad.getNetworkName();
        if (loadListener != null) {
            loadListener.onLoadSuccess(this);
        }
        // The waterfall is logged after the listener runs.
        logWaterfall(ad);
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        revenue = ad.getRevenue();
        mediation = ad.getNetworkName();
        if (readyListener != null) {
            readyListener.onRevenueTracked(this);
        }
    }

    @Override
    public void configure(AdType type, JSONObject obj, ReadyListener cb, Activity act) {
        super.configure(type, obj, cb, act);
        MaxInit.adUnitIds.add(adUnit);
        // Read before createView, which uses it for the banner's refresh extra; a missing key
        // gives 0.
        refreshInterval = obj.optInt("refreshInterval", 0);
        parseSegments(obj);
        // Runs last because the subclass view uses adUnit, activity and refreshInterval set above.
        createView();
    }

    public abstract void createView();
}
