// Stand-in for the OM SDK (measurement, appodeal namespace; not served): PlayerState, the video player's state.
package com.iab.omid.library.appodeal.adsession.media;

public enum PlayerState {
    NORMAL
}
