// Stand-in for the OM SDK (measurement, amazon5 namespace; not served): FriendlyObstructionPurpose,
// why a view may cover the ad (glue passes it on; no value is named).
package com.iab.omid.library.amazon5.adsession;

public enum FriendlyObstructionPurpose {
}
