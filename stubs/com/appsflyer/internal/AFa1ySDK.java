// Stand-in for the AppsFlyer SDK (attribution, not rebuilt): an obfuscated internal the glue calls.
package com.appsflyer.internal;

public class AFa1ySDK {
    public static void b(AFa1ySDK target, AFh1mSDK value) {
    }

    public static void c(AFa1ySDK target) {
    }

    public static void d(AFa1ySDK target) {
    }

    public static void e(AFa1ySDK target, AFi1hSDK value) {
    }

    public static void g(AFd1zSDK value) {
    }
}
