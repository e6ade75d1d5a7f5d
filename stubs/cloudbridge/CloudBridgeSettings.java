// Stand-in for the Facebook SDK conversions-API bridge (renamed, not rebuilt): its log tag.
package cloudbridge;

public final class CloudBridgeSettings {
    public static final Object tag = "CAPITransformerWebRequests";

    private CloudBridgeSettings() {
    }
}
