// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.services.core.properties;

import com.unity3d.ads.InitializationListener;

public class SdkProperties {
    public static void e(InitializationListener listener) {
    }
}
