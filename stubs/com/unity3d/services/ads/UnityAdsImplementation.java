// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.services.ads;

import com.unity3d.ads.core.domain.InternalLoadListener;

public class UnityAdsImplementation {
    public static void a(InternalLoadListener listener) {
    }
}
