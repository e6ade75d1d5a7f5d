/*
 * Reads an hour limit and a segment name from one JSON rule. While FirstOpenClock.getHourIndex()
 * is at or below that hour, it registers the segment and appends it to the ad's placement.
 */
package com.norvomex.ads;

import org.json.JSONObject;

public class InstallSegment {
    public int hour;
    public String segment;

    public InstallSegment(JSONObject obj) {
        hour = obj.optInt("hour", 0);
        segment = obj.optString("segment", "");
    }

    public void applySegment(BaseAd ad) {
        if (FirstOpenClock.getHourIndex() <= hour && segment != null) {
            SegmentCollector.addSegmentFromString(segment);
            if (ad.placement != null) {
                // A placement of "main" with the segment "new" becomes "main,new".
                ad.placement += "," + segment;
            } else {
                ad.placement = segment;
            }
        }
    }
}
