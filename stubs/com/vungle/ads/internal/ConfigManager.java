// Stand-in for the Vungle SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.vungle.ads.internal;

import com.vungle.ads.internal.downloader.t;
import java.util.Map;

public class ConfigManager {
    public static void a(Map map, t request) {
    }

    public static void a(t request, Map map) {
    }
}
