// Stand-in for the OM SDK (measurement, tradplus namespace; not served): AdEvents, the ad-level
// events of one AdSession, recorded in that session.
package com.iab.omid.library.tradplus.adsession;

public final class AdEvents {
    private final AdSession adSession;

    private AdEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        return new AdEvents(adSession);
    }

    public void loaded() {
        adSession.record("loaded");
    }

    public void impressionOccurred() {
        adSession.record("impressionOccurred");
    }
}
