// Stand-in for the OM SDK (measurement, appodeal namespace; not served): CreativeType, the kind of creative.
package com.iab.omid.library.appodeal.adsession;

public enum CreativeType {
    HTML_DISPLAY
}
