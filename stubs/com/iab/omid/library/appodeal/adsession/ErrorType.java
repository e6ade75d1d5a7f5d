// Stand-in for the OM SDK (measurement, appodeal namespace; not served): ErrorType, the kind of a reported error.
package com.iab.omid.library.appodeal.adsession;

public enum ErrorType {
    GENERIC,
    VIDEO
}
