// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): PNBitmapDownloader, obfuscated
// members the project's glue calls; they do nothing.
package net.pubnative.lite.sdk.utils;

import android.graphics.Bitmap;

public class PNBitmapDownloader {
    public static void a(PNBitmapDownloader target, Bitmap bitmap) {
    }

    public static void b(PNBitmapDownloader target, Exception exception) {
    }
}
