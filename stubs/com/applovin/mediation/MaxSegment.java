// Stand-in for the AppLovin SDK (ad network, not rebuilt): a user segment (key and values).
package com.applovin.mediation;

import java.util.List;

public class MaxSegment {
    private final int key;
    private final List<Integer> values;

    public MaxSegment(int key, List<Integer> values) {
        this.key = key;
        this.values = values;
    }

    @Override
    public String toString() {
        return key + ":" + values;
    }
}
