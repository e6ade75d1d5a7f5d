// Stand-in for the AppsFlyer SDK (attribution, not rebuilt): an obfuscated internal the glue calls.
package com.appsflyer.internal;

public class AFj1pSDK {
    public static void a(AFj1pSDK target) {
    }

    public static void b(AFj1pSDK target) {
    }

    public static void c(AFj1pSDK target) {
    }
}
