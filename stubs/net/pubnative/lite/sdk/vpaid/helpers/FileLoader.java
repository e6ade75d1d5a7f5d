// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): FileLoader, obfuscated members
// the project's glue calls; they do nothing.
package net.pubnative.lite.sdk.vpaid.helpers;

public class FileLoader {
    public static void b(FileLoader target) {
    }
}
