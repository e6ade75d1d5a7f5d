// Stand-in for the AppsFlyer SDK (attribution, not rebuilt): an obfuscated internal the glue calls.
package com.appsflyer.internal;

public class AFd1wSDK {
    public static void b(AFd1wSDK target) {
    }

    public static void d(AFd1wSDK target, Throwable error, String message) {
    }
}
