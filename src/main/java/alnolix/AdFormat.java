/*
 * Lists the ad formats that flags and scheduler reports are keyed by.
 */
package alnolix;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE
}
