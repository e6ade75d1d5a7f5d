// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.rewarded.RewardedAd;

public class ge_2 {
    public static void b(ge_2 ge, IronSourceError error) {
    }

    public static void c(RewardedAd ad, ge_2 ge) {
    }
}
