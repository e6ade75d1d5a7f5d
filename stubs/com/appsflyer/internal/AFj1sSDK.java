// Stand-in for the AppsFlyer SDK (attribution, not rebuilt): an obfuscated internal the glue calls.
package com.appsflyer.internal;

public class AFj1sSDK {
    public static void a(AFj1sSDK target, Runnable task) {
    }

    public static void c(AFj1sSDK target, Runnable task) {
    }

    public static void d(AFj1sSDK target, AFi1aSDK value, Runnable task) {
    }

    public static void f() {
    }

    public static void g(AFj1sSDK target, Runnable task) {
    }
}
