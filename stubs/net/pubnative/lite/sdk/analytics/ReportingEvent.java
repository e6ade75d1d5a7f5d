// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): ReportingEvent, the report
// fields glue sets.
package net.pubnative.lite.sdk.analytics;

public class ReportingEvent {
    private String impId;
    private String campaignId;
    private String configId;
    private long timestamp;
    private String adFormat;
    private String platform;

    public void setImpId(String impId) {
        this.impId = impId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAdFormat(String adFormat) {
        this.adFormat = adFormat;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
