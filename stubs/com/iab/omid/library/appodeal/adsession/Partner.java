// Stand-in for the OM SDK (measurement, appodeal namespace; not served): Partner, the integration
// name and version a session context is made for.
package com.iab.omid.library.appodeal.adsession;

public final class Partner {
    private final String name;
    private final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        return new Partner(name, version);
    }
}
