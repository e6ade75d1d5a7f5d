// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): DeviceInfo, obfuscated members
// the project's glue calls; they do nothing.
package net.pubnative.lite.sdk;

public class DeviceInfo {
    public static void a(DeviceInfo target, String text, Boolean booleanValue) {
    }

    public static void b(DeviceInfo target) {
    }
}
