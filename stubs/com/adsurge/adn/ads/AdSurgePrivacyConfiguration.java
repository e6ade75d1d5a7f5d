// Stand-in for the AdSurge SDK (ad network, not rebuilt): privacy flags.
package com.adsurge.adn.ads;

public class AdSurgePrivacyConfiguration {
    private static boolean ageRestrictedUser;
    private static boolean doNotSell;
    private static boolean userConsent;

    public static void setAgeRestrictedUser(boolean value) {
        ageRestrictedUser = value;
    }

    public static void setDoNotSell(boolean value) {
        doNotSell = value;
    }

    public static void setUserConsent(boolean value) {
        userConsent = value;
    }
}
