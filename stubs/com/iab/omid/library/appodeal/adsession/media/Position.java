// Stand-in for the OM SDK (measurement, appodeal namespace; not served): Position, where the video ad plays.
package com.iab.omid.library.appodeal.adsession.media;

public enum Position {
    STANDALONE
}
