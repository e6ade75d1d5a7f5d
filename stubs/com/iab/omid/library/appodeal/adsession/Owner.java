// Stand-in for the OM SDK (measurement, appodeal namespace; not served): Owner, who reports an event.
package com.iab.omid.library.appodeal.adsession;

public enum Owner {
    NATIVE
}
