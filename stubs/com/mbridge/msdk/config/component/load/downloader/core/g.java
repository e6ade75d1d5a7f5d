// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.mbridge.msdk.config.component.load.downloader.core;

import com.mbridge.msdk.config.component.load.downloader.database.b;
import java.util.concurrent.CountDownLatch;

public class g {
    public static void a(g target, CountDownLatch latch, b entry) {
    }
}
