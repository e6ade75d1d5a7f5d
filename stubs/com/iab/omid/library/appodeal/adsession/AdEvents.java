// Stand-in for the OM SDK (measurement, appodeal namespace; not served): AdEvents, the ad-level
// events of one AdSession, recorded in that session.
package com.iab.omid.library.appodeal.adsession;

import com.iab.omid.library.appodeal.adsession.media.VastProperties;

public final class AdEvents {
    private final AdSession adSession;

    private AdEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        return new AdEvents(adSession);
    }

    public void loaded(VastProperties vastProperties) {
        adSession.record("loaded " + vastProperties);
    }

    public void impressionOccurred() {
        adSession.record("impression");
    }
}
