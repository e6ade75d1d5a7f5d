// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): Ad, the ad ids glue copies into
// a report, and the obfuscated helper glue calls.
package net.pubnative.lite.sdk.models;

import android.view.View;

public class Ad {
    private String sessionId;
    private String campaignId;
    private String configId;

    public String getSessionId() {
        return sessionId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getConfigId() {
        return configId;
    }

    public static void f(ContentInfoIconAction contentInfoIconAction, View view) {
    }
}
