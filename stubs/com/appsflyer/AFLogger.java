// Stand-in for the AppsFlyer SDK (attribution, not rebuilt): an obfuscated internal the glue calls.
package com.appsflyer;

import com.appsflyer.internal.AFh1ySDK;

public class AFLogger {
    public static void b(AFh1ySDK[] values) {
    }
}
