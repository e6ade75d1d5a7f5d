// Stand-in for the BidMachine SDK (ad network, not rebuilt): obfuscated holder of the IAB consent keys the SDK
// watches in the default preferences.
package io.bidmachine;

public final class r0 {

    public static final String[] a = {
            "IABTCF_gdprApplies",
            "IABTCF_TCString",
            "IABTCF_VendorConsents",
            "IABTCF_PurposeConsents",
            "IABUSPrivacy_String",
            "IABGPP_HDR_GppString",
            "IABGPP_GppSID"
    };

    private r0() {
    }
}
