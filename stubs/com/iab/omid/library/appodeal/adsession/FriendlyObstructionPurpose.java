// Stand-in for the OM SDK (measurement, appodeal namespace; not served): FriendlyObstructionPurpose, why a view may cover the ad.
package com.iab.omid.library.appodeal.adsession;

public enum FriendlyObstructionPurpose {
    CLOSE_AD,
    OTHER
}
