/*
 * Maps each analytics channel to its tracker class by name and builds it by reflection through the
 * no-argument constructor, so a channel's module only needs to be on the classpath. A channel not
 * listed, or one whose class fails to load or build, gives null.
 */
package com.norvomex.track;

import com.norvomex.base.track.AnalyticsChannel;
import com.norvomex.base.track.BaseTracker;

import common.AppLogger;

/**
 * Makes the tracker of a channel from its module. A module left out of the app gives null, and
 * the channel stays off.
 */
public final class TrackerFactory {
    private TrackerFactory() {
    }

    public static BaseTracker createTracker(AnalyticsChannel channel) {
        String className = trackerClass(channel);
        if (className == null) {
            return null;
        }
        try {
            // Catching Throwable also covers NoClassDefFoundError, when a module lacks its
            // dependencies, and a failed cast.
            return (BaseTracker) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            AppLogger.warn("AcmeTrack", "no tracker for " + channel.getLabel() + ": " + e);
            return null;
        }
    }

    private static String trackerClass(AnalyticsChannel channel) {
        switch (channel) {
            case FACEBOOK:
                return "com.norvomex.facebook.FacebookTrack";
            case FIREBASE:
                return "com.norvomex.firebase.FirebaseTrack";
            case APPSFLYER:
                return "com.norvomex.appsflyer.AppsflyerTrack";
            case THINKING_DATA:
                return "com.norvomex.thinkingdata.ThinkingDataTrack";
            case AXON:
                return "com.norvomex.axon.AxonTrack";
            case PANGLE:
                return "com.norvomex.pangle.PangleTrack";
            default:
                // Every other channel has no tracker class here.
                return null;
        }
    }
}
