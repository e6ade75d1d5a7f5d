// Stand-in for the Vungle SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.vungle.ads.internal.load;

import java.io.File;

public class c {
    public static void a(File file, c job, com.vungle.ads.internal.downloader.l_2 downloader, i listener) {
    }

    public static void a(com.vungle.ads.internal.downloader.l_2 downloader, i listener, c job, com.vungle.ads.internal.downloader.c prepared) {
    }
}
