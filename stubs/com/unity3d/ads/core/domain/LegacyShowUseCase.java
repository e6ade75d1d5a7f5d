// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.Listeners;

public class LegacyShowUseCase {
    public static Object b(Listeners listeners, String placementId) {
        return null;
    }
}
