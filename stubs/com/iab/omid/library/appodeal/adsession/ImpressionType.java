// Stand-in for the OM SDK (measurement, appodeal namespace; not served): ImpressionType, when an impression counts.
package com.iab.omid.library.appodeal.adsession;

public enum ImpressionType {
    BEGIN_TO_RENDER
}
