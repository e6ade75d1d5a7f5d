// Stand-in for the OM SDK (measurement, appodeal namespace; not served): AdSession. Nothing is sent
// anywhere: the session keeps, in order, what it and its AdEvents and MediaEvents were told.
package com.iab.omid.library.appodeal.adsession;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class AdSession {
    private final AdSessionConfiguration configuration;
    private final AdSessionContext context;
    private final List<String> events = new ArrayList<>();

    private AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (!com.iab.omid.library.appodeal.Omid.isActive()) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        return new AdSession(configuration, context);
    }

    public void start() {
        record("start");
    }

    public void finish() {
        record("finish");
    }

    public void registerAdView(View adView) {
        record("registerAdView");
    }

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
        record("addFriendlyObstruction " + purpose);
    }

    public void error(ErrorType errorType, String message) {
        record("error " + errorType + " " + message);
    }

    /** What the session was told, oldest first, e.g. "start", "firstQuartile", "volumeChange 0.5". */
    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    /** Called by this session's AdEvents and MediaEvents. */
    public synchronized void record(String event) {
        events.add(event);
    }
}
