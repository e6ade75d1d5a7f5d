/*
 * Assigns an ad to a segment from its recent average eCPM. The constructor reads a session window,
 * a tag, eCPM thresholds and parallel segment indexes from JSON. reportSegment averages the stored
 * per-session values over impression counters for the ad's adNetwork type. It takes the first
 * threshold the average falls below, passes the index at that position to SegmentCollector and
 * appends "tag:index" to the ad's placement.
 */
package com.norvomex.ads;

import adtype.AdType;

import com.applovin.mediation.MaxSegment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import prefs.AppPreferences;

public class SegmentRule {
    /**
     * A value of 0 or less reads no sessions, so the average is 0 and nothing is reported.
     */
    private int lastSessions;
    private int segmentTag;
    private float[] ecpmThresholds;
    private int[] segmentIndexes;

    public SegmentRule(JSONObject json) {
        // lastNSession and tag default to 0. ecpm and index stay null when the key is absent or not
        // an array, and non-numeric entries read as 0.
        lastSessions = json.optInt("lastNSession", 0);
        segmentTag = json.optInt("tag", 0);
        if (json.optJSONArray("ecpm") != null) {
            JSONArray ecpmArray = json.optJSONArray("ecpm");
            ecpmThresholds = new float[ecpmArray.length()];
            for (int i = 0; i < ecpmArray.length(); i++) {
                ecpmThresholds[i] = (float) ecpmArray.optDouble(i, 0);
            }
        }
        if (json.optJSONArray("index") != null) {
            JSONArray indexJsonArray = json.optJSONArray("index");
            segmentIndexes = new int[indexJsonArray.length()];
            for (int i = 0; i < indexJsonArray.length(); i++) {
                segmentIndexes[i] = indexJsonArray.optInt(i, 0);
            }
        }


    }

    /**
     * Sums the stored values and counters of sessions latestSession-1 down through the window,
     * skipping sessions whose counter is 0. Example: lastSessions 3 and a session count of 2 read
     * only sessions 1 and 0; values 4.0 and 2.0 with counters 2 and 2 give 6.0/4 = 1.5.
     */
    private float averageSessionEcpm(AdType adType) {
        float revenue = 0;
        int impressions = 0;
        try {
            int latestSession = AppPreferences.instance.getInt("ivy_session_count", 0);
            int n = lastSessions;
            for (int i = 0; i < n; i++) {
                int sessionIndex = latestSession - i - 1;
                if (sessionIndex < 0) {
                    break;
                }
                String revenueKey = "ivy_session_" + sessionIndex + "_ecpm_" + adType.getTypeName();
                String counterKey = "ivy_session_" + sessionIndex + "_counter_" + adType.getTypeName();
                float sessionRevenue = AppPreferences.instance.getFloat(revenueKey, 0);
                int sessionImpressions = AppPreferences.instance.getInt(counterKey, 0);
                if (sessionImpressions > 0) {
                    revenue += sessionRevenue;
                    impressions += sessionImpressions;
                }
            }
        } catch (Exception e) {
            // Any failure while reading the preferences yields 0, which reportSegment treats as no
            // data.
            e.printStackTrace();
            return 0;
        }
        return impressions > 0 ? revenue / impressions : 0;
    }

    public void reportSegment(BaseAd ad) {
        float ecpm = averageSessionEcpm(ad.adNetwork);
        // A value of 0 means no data, so nothing is reported; nor is it without ecpm and index.
        if (ecpm != 0 && this.ecpmThresholds != null && this.segmentIndexes != null) {
            int segmentIndex = 0;
            // Example: with thresholds [1, 5, 10], an average of 3 stops at position 1, 0.5 stops
            // at 0, and 12 passes all three.
            for (; segmentIndex < this.ecpmThresholds.length; segmentIndex++) {
                if (ecpm < this.ecpmThresholds[segmentIndex]) {
                    break;
                }
            }
            // above every threshold: no segment
            if (segmentIndex >= this.ecpmThresholds.length) {
                segmentIndex = -1;
            }
            if (segmentIndex >= 0 && segmentIndex < this.segmentIndexes.length) {
                List<Integer> list = new ArrayList<>();
                list.add(this.segmentIndexes[segmentIndex]);
                SegmentCollector.addSegment(new MaxSegment(this.segmentTag, list));
                String placement = segmentTag + ":" + segmentIndexes[segmentIndex];
                // Each reporting rule appends its own pair. Example: tag 2 with index 7 on the
                // placement "1:3" gives "1:3,2:7".
                if (ad.placement == null) {
                    ad.placement = placement;
                } else {
                    ad.placement = ad.placement + "," + placement;
                }
            }
        }

    }
}
