// Stand-in for the AppLovin SDK (ad network, not rebuilt): the segments passed at init.
package com.applovin.mediation;

import java.util.ArrayList;
import java.util.List;

public class MaxSegmentCollection {
    private final List<MaxSegment> segments;

    private MaxSegmentCollection(List<MaxSegment> segments) {
        this.segments = segments;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return segments.toString();
    }

    public static class Builder {
        private final List<MaxSegment> segments = new ArrayList<>();

        /** A null segment is ignored. */
        public Builder addSegment(MaxSegment segment) {
            if (segment != null) {
                segments.add(segment);
            }
            return this;
        }

        public MaxSegmentCollection build() {
            return new MaxSegmentCollection(new ArrayList<>(segments));
        }
    }
}
