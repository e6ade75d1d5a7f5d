// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource.mediationsdk.adquality;

public class AdQualityBridge {
    public static void a(AdQualityBridge bridge) {
    }
}
