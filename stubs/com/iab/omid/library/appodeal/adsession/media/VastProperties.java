// Stand-in for the OM SDK (measurement, appodeal namespace; not served): VastProperties, how a video
// ad plays (skippable after an offset or not, auto-play, position).
package com.iab.omid.library.appodeal.adsession.media;

public final class VastProperties {
    private final boolean skippable;
    private final Float skipOffset;
    private final boolean autoPlay;
    private final Position position;

    private VastProperties(boolean skippable, Float skipOffset, boolean autoPlay, Position position) {
        this.skippable = skippable;
        this.skipOffset = skipOffset;
        this.autoPlay = autoPlay;
        this.position = position;
    }

    public static VastProperties createVastPropertiesForSkippableMedia(float skipOffset, boolean autoPlay,
                                                                       Position position) {
        return new VastProperties(true, skipOffset, autoPlay, position);
    }

    public static VastProperties createVastPropertiesForNonSkippableMedia(boolean autoPlay, Position position) {
        return new VastProperties(false, null, autoPlay, position);
    }

    /** e.g. "skippable 5.0 autoPlay STANDALONE" or "nonSkippable autoPlay STANDALONE". */
    @Override
    public String toString() {
        return (skippable ? "skippable " + skipOffset : "nonSkippable") + (autoPlay ? " autoPlay " : " ") + position;
    }
}
