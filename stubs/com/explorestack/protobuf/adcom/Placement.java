// Stand-in for BidMachine's shaded AdCOM protobuf messages (com.explorestack.protobuf.adcom, not
// served by any registry): an ad placement with its display and video parts.
package com.explorestack.protobuf.adcom;

import com.explorestack.protobuf.GeneratedMessageV3;

import java.util.Map;

/**
 * Placement and its display and video parts read their fields from a map, with an unset getter
 * giving false or the nested type's shared default instance.
 */
public final class Placement extends GeneratedMessageV3 {

    private static final Placement DEFAULT_INSTANCE = new Builder().build();

    private Placement(Map<String, Object> fields) {
        super(fields);
    }

    public static Placement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean getReward() {
        return get("reward", false);
    }

    /** The shared default instance when unset. */
    public DisplayPlacement getDisplay() {
        return get("display", DisplayPlacement.getDefaultInstance());
    }

    /** The shared default instance when unset. */
    public VideoPlacement getVideo() {
        return get("video", VideoPlacement.getDefaultInstance());
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

        private Builder() {
        }

        public Builder setReward(boolean value) {
            return set("reward", value);
        }

        public Builder setDisplay(DisplayPlacement value) {
            return set("display", value);
        }

        public Builder setVideo(VideoPlacement value) {
            return set("video", value);
        }

        public Placement build() {
            return new Placement(fields);
        }
    }

    public static final class DisplayPlacement extends GeneratedMessageV3 {

        private static final DisplayPlacement DEFAULT_INSTANCE = new Builder().build();

        private DisplayPlacement(Map<String, Object> fields) {
            super(fields);
        }

        public static DisplayPlacement getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public boolean getInstl() {
            return get("instl", false);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

            private Builder() {
            }

            public Builder setInstl(boolean value) {
                return set("instl", value);
            }

            public DisplayPlacement build() {
                return new DisplayPlacement(fields);
            }
        }
    }

    public static final class VideoPlacement extends GeneratedMessageV3 {

        private static final VideoPlacement DEFAULT_INSTANCE = new Builder().build();

        private VideoPlacement(Map<String, Object> fields) {
            super(fields);
        }

        public static VideoPlacement getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * VideoPlacement here has no fields and its builder has no setters, unlike the real
         * message, which carries the video settings.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

            private Builder() {
            }

            public VideoPlacement build() {
                return new VideoPlacement(fields);
            }
        }
    }
}
