/*
 * Gathers AppLovin MAX segments into one static builder, created on first use and shared by every
 * caller.
 */
package com.norvomex.ads;

import com.applovin.mediation.MaxSegment;
import com.applovin.mediation.MaxSegmentCollection;

import java.util.ArrayList;
import java.util.List;

public class SegmentCollector {
    public static MaxSegmentCollection.Builder builder;

    public static void addSegment(MaxSegment segment) {
        if (builder == null) {
            builder = MaxSegmentCollection.builder();
        }
        builder.addSegment(segment);
    }

    public static void addSegmentFromString(String result) {
        if (builder == null) {
            builder = MaxSegmentCollection.builder();
        }
        builder.addSegment(parseSegment(result));
    }

    /**
     * Accepts exactly "key:value" with two integers; for example, "3:7" gives key 3 with the list
     * [7]. "3:7:9", "a:7" and "3:" give null, the last because split drops the trailing empty
     * part. A null input is caught and also gives null.
     */
    private static MaxSegment parseSegment(String segmentString) {
        try {
            String[] parts = segmentString.split(":");
            if (parts.length == 2) {
                try {
                    int key = Integer.parseInt(parts[0]);
                    int value = Integer.parseInt(parts[1]);
                    List<Integer> values = new ArrayList<>();
                    values.add(value);
                    return new MaxSegment(key, values);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
