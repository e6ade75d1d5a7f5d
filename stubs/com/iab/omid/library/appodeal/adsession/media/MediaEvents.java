// Stand-in for the OM SDK (measurement, appodeal namespace; not served): MediaEvents, the video
// events of one AdSession, recorded in that session (see AdSession.getEvents).
package com.iab.omid.library.appodeal.adsession.media;

import com.iab.omid.library.appodeal.adsession.AdSession;

public final class MediaEvents {
    private final AdSession adSession;

    private MediaEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    /**
     * Accepts any session, unlike the OM SDK, which throws IllegalStateException once that session
     * has started.
     */
    public static MediaEvents createMediaEvents(AdSession adSession) {
        return new MediaEvents(adSession);
    }

    /** duration in seconds, volume from 0 to 1. */
    public void start(float duration, float mediaPlayerVolume) {
        // Records any values, unlike the OM SDK, which throws for a duration of zero or less or a
        // volume outside 0 to 1.
        record("start " + duration + " " + mediaPlayerVolume);
    }

    public void firstQuartile() {
        record("firstQuartile");
    }

    public void midpoint() {
        record("midpoint");
    }

    public void thirdQuartile() {
        record("thirdQuartile");
    }

    public void complete() {
        record("complete");
    }

    public void pause() {
        record("pause");
    }

    public void resume() {
        record("resume");
    }

    public void bufferStart() {
        record("bufferStart");
    }

    public void skipped() {
        record("skipped");
    }

    public void volumeChange(float mediaPlayerVolume) {
        record("volumeChange " + mediaPlayerVolume);
    }

    public void playerStateChange(PlayerState playerState) {
        record("playerStateChange " + playerState);
    }

    public void adUserInteraction(InteractionType interactionType) {
        record("adUserInteraction " + interactionType);
    }

    private void record(String event) {
        adSession.record(event);
    }
}
