// Stand-in for the OM SDK (measurement, appodeal namespace; not served): InteractionType, a user interaction with the ad.
package com.iab.omid.library.appodeal.adsession.media;

public enum InteractionType {
    CLICK
}
