// Stand-in for the AppsFlyer SDK (attribution, not rebuilt): an obfuscated internal the glue calls.
package com.appsflyer.internal;

import android.content.Context;

public class AFj1ySDK {
    public static void a(AFj1ySDK target, Context context) {
    }
}
