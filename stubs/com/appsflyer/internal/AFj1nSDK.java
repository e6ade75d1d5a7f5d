// Stand-in for the AppsFlyer SDK (attribution, not rebuilt): an obfuscated internal the glue calls.
package com.appsflyer.internal;

import android.hardware.SensorEvent;

public class AFj1nSDK {
    public static void a(AFj1nSDK target, SensorEvent event) {
    }
}
