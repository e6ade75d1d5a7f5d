// Stand-in for the AppsFlyer SDK (attribution, not rebuilt): an obfuscated internal the glue calls.
package com.appsflyer.internal;

public class AFd1kSDK {
    public void AFAdRevenueData() {
    }
}
