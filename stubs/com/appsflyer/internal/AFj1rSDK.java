// Stand-in for the AppsFlyer SDK (attribution, not rebuilt): an obfuscated internal the glue calls.
package com.appsflyer.internal;

import android.content.Context;

public class AFj1rSDK {
    public static void a(AFj1rSDK target, Context context) {
    }
}
