// Stand-in for the TikTok business SDK (analytics, not rebuilt): obfuscated statics the glue calls.
package com.tiktok.appevents;

import org.json.JSONObject;

public class TTAppEventLogger {
    public static void c(TTAppEventLogger logger) {
    }

    public static void e() {
    }

    public static void i(String event, JSONObject first, JSONObject second) {
    }

    public static void j(TTAppEventLogger logger, FlushReason reason) {
    }

    public static void k(TTAppEventLogger logger) {
    }

    public enum FlushReason {
    }
}
