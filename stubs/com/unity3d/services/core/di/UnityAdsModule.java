// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.services.core.di;

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository;

public class UnityAdsModule {
    public static Object b(DiagnosticEventRepository repository, Throwable error) {
        return null;
    }
}
