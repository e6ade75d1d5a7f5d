// Stand-in for the Vungle SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.vungle.ads.internal.downloader;

public class i {
    public static void a(i target, l_2 downloader, e request) {
    }
}
